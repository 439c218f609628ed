package ads.client;

/**
 * Builds a RegistrationInstance for CipherKey from the given registrations.
 */
public final class ClassBoundFactory implements ClassKeyedFactory {
    @Override
    public final Class<CipherKey> getTargetClass() {
        return CipherKey.class;
    }

    @Override
    public final Object createInstance(RegistrationSet registrations) {
        return new RegistrationInstance(registrations);
    }
}

package ads.client;

/**
 * Builds a RegistrationInstance for RegistrationTarget from the given registrations.
 */
public final class ClassBoundFactory implements ClassKeyedFactory {
    @Override
    public final Class<RegistrationTarget> getTargetClass() {
        return RegistrationTarget.class;
    }

    @Override
    public final Object createInstance(RegistrationSet registrations) {
        return new RegistrationInstance(registrations);
    }
}

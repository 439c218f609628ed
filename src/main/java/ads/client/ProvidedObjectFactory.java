package ads.client;

public final class ProvidedObjectFactory implements Factory<ProvidedObject> {

    /**
     * Creates a new ProvidedObject on every call; no instance is cached.
     */
    public static ProvidedObject provideInstance() {
        ProvidedObject instance = new ProvidedObject();
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    @Override
    public final ProvidedObject get() {
        return provideInstance();
    }
}

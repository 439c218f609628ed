package ads.client;

public final class ProvidedObjectFactory implements Factory<NullListGuard> {

    /**
     * Creates a new NullListGuard on every call; no instance is cached.
     */
    public static NullListGuard provideInstance() {
        NullListGuard instance = new NullListGuard();
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    @Override
    public final NullListGuard get() {
        return provideInstance();
    }
}

package ads.client;

public final class StringProvider implements Factory {
    public final MediationConfig2 source;

    public StringProvider(MediationConfig2 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return provideString(source);
    }

    public static StringProvider create(MediationConfig2 source) {
        return new StringProvider(source);
    }

    /**
     * Returns the module's adapter class name; a null name fails the not-null check instead of
     * being returned.
     */
    public static String provideString(MediationConfig2 module) {
        String name = module.getAdapterClassName();
        Preconditions.checkNotNull(name, "Cannot return null from a non-@Nullable @Provides method");
        return name;
    }
}

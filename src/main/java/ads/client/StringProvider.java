/*
 * Supplies the adapter class name of an AdContext through the Factory get method. Both get and the
 * static provideString read it anew on each call.
 */
package ads.client;

public final class StringProvider implements Factory {
    public final AdContext source;

    public StringProvider(AdContext source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return provideString(source);
    }

    public static StringProvider create(AdContext source) {
        return new StringProvider(source);
    }

    /**
     * Checks the name with Preconditions.checkNotNull before returning it.
     */
    public static String provideString(AdContext module) {
        String name = module.getAdapterClassName();
        Preconditions.checkNotNull(name, "Cannot return null from a non-@Nullable @Provides method");
        return name;
    }
}

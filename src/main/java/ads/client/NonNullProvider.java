/*
 * Factory that returns the AdListener given at construction, the same instance on every get.
 */
package ads.client;

public final class NonNullProvider implements Factory {
    public final AdListener module;

    public NonNullProvider(AdListener adListener) {
        this.module = adListener;
    }

    public static NonNullProvider create(AdListener adListener) {
        return new NonNullProvider(adListener);
    }

    @Override
    public final Object get() {
        AdListener adListener = this.module;
        // A null listener is rejected with a plain NullPointerException before the precondition
        // check.
        if (adListener == null) {
            throw new NullPointerException();
        }
        Preconditions.checkNotNull(adListener, "Cannot return null from a non-@Nullable @Provides method");
        return adListener;
    }
}

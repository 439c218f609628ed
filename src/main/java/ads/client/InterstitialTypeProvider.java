/*
 * Singleton factory whose get always returns the constant string interstitial, so the null check
 * on that literal cannot fail.
 */
package ads.client;

public final class InterstitialTypeProvider implements Factory {

    public static final InterstitialTypeProvider INSTANCE = new InterstitialTypeProvider();

    public static InterstitialTypeProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        Preconditions.checkNotNull(
                "interstitial", "Cannot return null from a non-@Nullable @Provides method");
        return "interstitial";
    }
}

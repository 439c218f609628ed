/*
 * Each get makes a new PreloadPolicy from the current checker and whatever the untyped settings
 * provider returns; a null result there turns preloading off.
 */
package ads.client;

/**
 * Makes the request's preload policy.
 */
public final class PreloadPolicyFactory implements Factory<PreloadPolicy> {
    public final Provider2<ConnectivityChecker> connectivityChecker;
    /**
     * The raw provider type lets any object, or null, stand as settings; PreloadPolicy only checks
     * it for null.
     */
    public final Provider2 preloadSettings;

    public PreloadPolicyFactory(Provider2<ConnectivityChecker> connectivityChecker, Provider2 preloadSettings) {
        this.connectivityChecker = connectivityChecker;
        this.preloadSettings = preloadSettings;
    }

    @Override
    public final PreloadPolicy get() {
        return new PreloadPolicy(connectivityChecker.get(), preloadSettings.get());
    }

    public static PreloadPolicyFactory create(Provider2<ConnectivityChecker> connectivityChecker, Provider2 preloadSettings) {
        return new PreloadPolicyFactory(connectivityChecker, preloadSettings);
    }
}

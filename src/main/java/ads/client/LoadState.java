/*
 * Bundles five values that are set at construction and never reassigned. It serves both as a
 * StateValue and as its own StateConfig.
 */
package ads.client;

/**
 * What the native request's load runs with: the request options, the listener module, the
 * listener and the root's web view settings; no caller calls a method on it.
 */
public final class LoadState implements StateValue, StateConfig {
    /**
     * Untyped: stored exactly as the provider gave it.
     */
    public final Object adapterCreator;
    public final AdRequestConfig.Builder options;
    public final SetModule listenerModule;
    public final AdListener listener;
    /**
     * Untyped as well, and likewise stored unchecked.
     */
    public final Object webViewSettings;

    /**
     * The argument order matches LoadStateHolderFactory's call; nothing here checks for null.
     */
    public LoadState(Object adapterCreator, AdRequestConfig.Builder options, SetModule listenerModule, AdListener listener,
                     Object webViewSettings) {
        this.adapterCreator = adapterCreator;
        this.options = options;
        this.listenerModule = listenerModule;
        this.listener = listener;
        this.webViewSettings = webViewSettings;
    }
}

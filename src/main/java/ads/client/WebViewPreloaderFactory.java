/*
 * Stores six providers and, on every get, reads each once to build a new, uninitialized preloader.
 * The caller still has to call initialize before callJs.
 */
package ads.client;

import android.content.Context;

/** Builds a WebViewPreloader from the current provider values. */
public final class WebViewPreloaderFactory implements Factory<WebViewPreloader> {
    public final Provider2<Context> contextProvider;
    /**
     * scriptProvider, versionInfoProvider and displayProvider are raw, so their values reach the
     * preloader as plain Object.
     */
    public final Provider2 scriptProvider;
    public final Provider2<RequestOptions> optionsProvider;
    public final Provider2 versionInfoProvider;
    public final Provider2 displayProvider;
    public final Provider2<WebConfig> defaultsProvider;

    public WebViewPreloaderFactory(Provider2<Context> contextProvider, Provider2 scriptProvider,
                                   Provider2<RequestOptions> optionsProvider, Provider2 versionInfoProvider,
                                   Provider2 displayProvider, Provider2<WebConfig> defaultsProvider) {
        this.contextProvider = contextProvider;
        this.scriptProvider = scriptProvider;
        this.optionsProvider = optionsProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.displayProvider = displayProvider;
        this.defaultsProvider = defaultsProvider;
    }

    @Override
    public final WebViewPreloader get() {
        // Java evaluates the arguments left to right, so the providers are read in constructor
        // order, starting with the Context.
        return new WebViewPreloader(contextProvider.get(), scriptProvider.get(), optionsProvider.get(),
                versionInfoProvider.get(), displayProvider.get(), defaultsProvider.get());
    }
}

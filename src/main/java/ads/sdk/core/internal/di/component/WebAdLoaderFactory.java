/*
 * Defers building a WebAdLoader: it stores six providers and, each time get() runs, asks every
 * provider for its current value and passes those values to a new loader. create() is the static
 * way to build the factory.
 */
package ads.sdk.core.internal.di.component;

import ads.client.AdClickBroadcaster;
import ads.client.Factory;
import ads.client.PreloadCache;
import ads.client.Provider2;
import app.ads.core.AdFormat;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Makes the banner request's web ad loader.
 */
public final class WebAdLoaderFactory implements Factory<WebAdLoader> {
    public final Provider2<AdClickBroadcaster> clickBroadcaster;
    public final Provider2<AdFormat> format;
    public final Provider2<WebViewLoader> webViewLoader;
    /**
     * The executor providers use bounded wildcards, so a provider of any Executor or
     * ScheduledExecutorService subtype fits.
     */
    public final Provider2<? extends Executor> backgroundExecutor;
    public final Provider2<? extends ScheduledExecutorService> scheduler;
    public final Provider2<PreloadCache> preloadCache;

    public WebAdLoaderFactory(Provider2<AdClickBroadcaster> clickBroadcaster, Provider2<AdFormat> format,
            Provider2<WebViewLoader> webViewLoader, Provider2<? extends Executor> backgroundExecutor,
            Provider2<? extends ScheduledExecutorService> scheduler, Provider2<PreloadCache> preloadCache) {
        this.clickBroadcaster = clickBroadcaster;
        this.format = format;
        this.webViewLoader = webViewLoader;
        this.backgroundExecutor = backgroundExecutor;
        this.scheduler = scheduler;
        this.preloadCache = preloadCache;
    }

    @Override
    public final WebAdLoader get() {
        // Providers are queried in the constructor's argument order, and every call yields a new
        // WebAdLoader; whether the providers hand out shared or new values is up to them.
        return new WebAdLoader(clickBroadcaster.get(), format.get(), webViewLoader.get(), backgroundExecutor.get(),
                scheduler.get(), preloadCache.get());
    }

    public static WebAdLoaderFactory create(Provider2<AdClickBroadcaster> clickBroadcaster, Provider2<AdFormat> format,
            Provider2<WebViewLoader> webViewLoader, Provider2<? extends Executor> backgroundExecutor,
            Provider2<? extends ScheduledExecutorService> scheduler, Provider2<PreloadCache> preloadCache) {
        // Same as calling the constructor with these arguments in this order.
        return new WebAdLoaderFactory(clickBroadcaster, format, webViewLoader, backgroundExecutor, scheduler, preloadCache);
    }
}

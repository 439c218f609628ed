/*
 * An immutable holder of the six collaborators a web ad load needs; WebAdLoaderFactory fills it
 * from providers, and the class does no work itself.
 */
package ads.sdk.core.internal.di.component;

import ads.client.AdClickBroadcaster;
import ads.client.PreloadCache;
import app.ads.core.AdFormat;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Loads a banner request's web ads: the ad's format, its web views from the web view loader, its
 * clicks to the click broadcaster, work on the background executor and timeouts on the scheduler,
 * and the preload cache a preloaded ad is taken from.
 */
public final class WebAdLoader {
    /**
     * All six references are the very objects passed in, shared with whatever else received them
     * from the same providers.
     */
    public final AdClickBroadcaster clickBroadcaster;
    public final AdFormat format;
    public final WebViewLoader webViewLoader;
    public final Executor backgroundExecutor;
    public final ScheduledExecutorService scheduler;
    public final PreloadCache preloadCache;

    /**
     * Each field is final and set once here; nothing checks the arguments for null.
     */
    public WebAdLoader(AdClickBroadcaster clickBroadcaster, AdFormat format, WebViewLoader webViewLoader,
            Executor backgroundExecutor, ScheduledExecutorService scheduler, PreloadCache preloadCache) {
        this.clickBroadcaster = clickBroadcaster;
        this.format = format;
        this.webViewLoader = webViewLoader;
        this.backgroundExecutor = backgroundExecutor;
        this.scheduler = scheduler;
        this.preloadCache = preloadCache;
    }
}

/*
 * Holds six providers and, on each get, reads every one of them once and passes the values
 * straight into a new WebViewRenderer, in field order. No value is cached, so each renderer gets
 * whatever the providers return at that moment. A provider that returns a singleton makes all
 * renderers share that object.
 */
package ads.client;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds the web view renderer.
 */
public final class WebViewRendererFactory implements Factory<WebViewRenderer> {
    public final Provider2<ListenerBroadcaster> requestListenersProvider;
    public final Provider2<AdSlot> adSlotProvider;
    public final Provider2<WebViewSource> webViewSourceProvider;
    /**
     * Accepts any Executor subtype; its value fills the renderer's plain executor field, separate
     * from the scheduled one.
     */
    public final Provider2<? extends Executor> backgroundExecutorProvider;
    public final Provider2<ScheduledExecutorService> scheduledExecutorProvider;
    public final Provider2<PlayerStateHolder> playerStateProvider;

    public WebViewRendererFactory(Provider2<ListenerBroadcaster> requestListenersProvider, Provider2<AdSlot> adSlotProvider, Provider2<WebViewSource> webViewSourceProvider, Provider2<? extends Executor> backgroundExecutorProvider, Provider2<ScheduledExecutorService> scheduledExecutorProvider, Provider2<PlayerStateHolder> playerStateProvider) {
        this.requestListenersProvider = requestListenersProvider;
        this.adSlotProvider = adSlotProvider;
        this.webViewSourceProvider = webViewSourceProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.playerStateProvider = playerStateProvider;
    }

    /**
     * create does nothing beyond calling the constructor with the same arguments in the same
     * order.
     */
    public static WebViewRendererFactory create(Provider2<ListenerBroadcaster> requestListenersProvider, Provider2<AdSlot> adSlotProvider, Provider2<WebViewSource> webViewSourceProvider, Provider2<? extends Executor> backgroundExecutorProvider, Provider2<ScheduledExecutorService> scheduledExecutorProvider, Provider2<PlayerStateHolder> playerStateProvider) {
        return new WebViewRendererFactory(requestListenersProvider, adSlotProvider, webViewSourceProvider, backgroundExecutorProvider, scheduledExecutorProvider, playerStateProvider);
    }

    @Override
    public final WebViewRenderer get() {
        // Arguments are evaluated left to right, so the providers run in field order.
        return new WebViewRenderer(requestListenersProvider.get(), adSlotProvider.get(), webViewSourceProvider.get(), backgroundExecutorProvider.get(), scheduledExecutorProvider.get(), playerStateProvider.get());
    }
}

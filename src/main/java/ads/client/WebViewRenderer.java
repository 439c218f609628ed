/*
 * A holder that takes all six collaborators in its constructor and keeps them in final public
 * fields. It has no behavior of its own, so whatever renders reads these fields directly.
 */
package ads.client;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Renders an ad response in a web view from the web view source, reporting to the request listener broadcaster and reading the request's player state.
 */
public final class WebViewRenderer {
    public final ListenerBroadcaster requestListeners;
    public final AdSlot adSlot;
    public final WebViewSource webViewSource;
    /**
     * There are two executors, and the scheduled one can also run tasks after a delay.
     */
    public final Executor executor;
    public final ScheduledExecutorService scheduledExecutor;
    public final PlayerStateHolder playerState;

    public WebViewRenderer(ListenerBroadcaster requestListeners, AdSlot adSlot, WebViewSource webViewSource, Executor executor, ScheduledExecutorService scheduledExecutor, PlayerStateHolder playerState) {
        this.requestListeners = requestListeners;
        this.adSlot = adSlot;
        this.webViewSource = webViewSource;
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.playerState = playerState;
    }
}

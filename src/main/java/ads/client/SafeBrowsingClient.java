package ads.client;

/**
 * The safe-browsing client that a view's attach listener hands its owner (AttachStateListener,
 * ViewAttachListener) and that a SignalCollector is built with (SignalCollectorFactory).
 */
public interface SafeBrowsingClient {
}

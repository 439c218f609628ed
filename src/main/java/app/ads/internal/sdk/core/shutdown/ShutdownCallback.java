package app.ads.internal.sdk.core.shutdown;

/**
 * Called when the request component shuts down. The component only collects these callbacks into a
 * set, each with its executor; it calls no method on them.
 */
public interface ShutdownCallback {
}

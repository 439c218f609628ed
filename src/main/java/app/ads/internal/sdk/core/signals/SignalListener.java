package app.ads.internal.sdk.core.signals;

/**
 * A listener of the request's signals. The request component only collects these listeners into a
 * set, each with its executor, for its signal dispatcher; it calls no method on them.
 */
public interface SignalListener {
}

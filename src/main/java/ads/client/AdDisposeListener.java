/*
 * Declares a single callback, onAdDisposed, with no arguments and no result.
 */
package ads.client;

/**
 * Hears that the request's ad was destroyed.
 */
public interface AdDisposeListener {
    void onAdDisposed();
}

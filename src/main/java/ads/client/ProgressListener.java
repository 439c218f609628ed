/*
 * One-method callback, so any lambda taking the int budget can serve as a listener.
 */
package ads.client;

/** Called by a loader before each read step, with the loader's buffer budget. */
public interface ProgressListener {
    void onProgress(int budget);
}

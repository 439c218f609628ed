/*
 * Receives a Timeline together with its manifest, passed as an untyped Object.
 */
package ads.client;

/** Hears a media source's timeline and manifest each time they are refreshed. */
public interface DispatchCallback {
    void onSourceInfoRefreshed(Timeline timeline, Object manifest);
}

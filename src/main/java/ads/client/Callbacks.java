/*
 * Two no-argument notifications, one for completion and one for failure.
 */
package ads.client;

public interface Callbacks {
    void onComplete();
    void onFailure();
}

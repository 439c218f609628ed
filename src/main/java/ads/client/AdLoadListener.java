/*
 * Callback with a single hook that is invoked once an ad has loaded.
 */
package ads.client;

public interface AdLoadListener {
    void onAdLoaded();
}

/*
 * A single callback, called with no arguments when the impression happens.
 */
package ads.client;

/** Where a per-ad component's listener (AdListenerAdapter) reports the ad's impression. */
public interface ImpressionNotifier {
    void onAdImpression();
}

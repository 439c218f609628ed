/*
 * Single-method callback for ad impression events.
 */
package ads.client;

public interface ImpressionListener {
  void onAdImpression();
}

/*
 * Two independent callbacks, with no order between them set by the shown code.
 */
package ads.client;

/** Hears how an ad's load ended: its info, and the load's result. */
public interface AdResultListener {
  void onAdInfo(AdInfo info);

  void onLoadResult(RenderRequest result);
}

/*
 * The request is kept in a final field and is read by nothing here; onError ignores its code,
 * whatever its value, and onAdLoaded returns at once.
 */
package ads.client;

/**
 * Manages preloading for the rewarded request; the components register it as a load listener (told
 * of the load and of its failure) and a close listener (AppComponentImpl's close set tells it the
 * load). The tree holds no preload of a next ad to start on these, so it has nothing to do on them.
 */
public final class PreloadManager implements AdLoadListener, ErrorCallback2 {
  public final PreloadRequest request;

  public PreloadManager(PreloadRequest request) {
    this.request = request;
  }

  @Override
  public final void onAdLoaded() {
  }

  @Override
  public final void onError(int errCode) {
  }
}

/*
 * Connects a custom renderer's view callbacks to RenderAdLoader's pending load. Only
 * onViewAttached acts: it builds the ad through the loader's delegate from the stored request, the
 * stored response and the attached view, then completes the callback with that ad.
 */
package ads.client;

import android.view.View;

import ads.signals.internal.ViewCallbacks;

/**
 * The custom renderer's acknowledgement for RenderAdLoader: when the renderer attaches its view,
 * the loader's delegate makes the ad from it and the load's callback completes with that ad.
 */
public final class RenderCallback implements ViewCallbacks {
  public final RenderAdLoader loader;
  public final CompletionSource callback;
  public final RenderRequest request;
  public final AdResponse response;
  public final ForwardingViewListener token;

  public RenderCallback(RenderAdLoader loader, CompletionSource callback, RenderRequest request,
      AdResponse response, ForwardingViewListener token) {
    this.loader = loader;
    this.callback = callback;
    this.request = request;
    this.response = response;
    this.token = token;
  }

  @Override
  public void onViewAttached(View view) {
    try {
      // A RuntimeException from createAd fails the load through setException instead of escaping
      // into the renderer's callback.
      callback.set(RenderAdLoader.getAdLoader(loader).createAd(request, response, view));
    } catch (RuntimeException e) {
      callback.setException(e);
    }
  }

  /**
   * Overlay and layout events leave the pending load untouched.
   */
  @Override
  public void onOverlayRemoved() {}

  @Override
  public void onLayoutReady() {}
}

/*
 * All three callbacks synchronize on the bridge, so counts from several threads are not lost. The
 * renderer, format, result and listener are kept as given, and no callback reads them.
 */
package ads.client;

import android.view.View;

import androidx.annotation.Nullable;

import ads.signals.internal.ViewCallbacks;

import app.ads.core.AdFormat;

/**
 * The bridge between a custom renderer and the ad CustomRenderAdRenderer makes: it starts with a
 * placeholder view, takes the renderer's view when the renderer attaches it, and counts the
 * impressions and clicks the renderer reports.
 */
public final class WebViewBridge implements ViewCallbacks {
  public final CustomRenderAdRenderer renderer;
  public final AdFormat format;
  public final ResultValue result;
  @Nullable public final Object listener;
  /**
   * Replaced, not merged, on each onViewAttached, so the last attached view wins.
   */
  public View view;
  /**
   * Both counters start at zero and rise by one on every call, with no check for repeats: two
   * onLayoutReady calls give 2 impressions.
   */
  public int impressions;
  public int clicks;

  public WebViewBridge(CustomRenderAdRenderer renderer, View view, @Nullable Object listener,
      ResultValue result, AdFormat format) {
    this.renderer = renderer;
    this.view = view;
    this.listener = listener;
    this.result = result;
    this.format = format;
  }

  @Override
  public synchronized void onViewAttached(View view) {
    this.view = view;
  }

  @Override
  public synchronized void onLayoutReady() {
    impressions++;
  }

  @Override
  public synchronized void onOverlayRemoved() {
    clicks++;
  }
}

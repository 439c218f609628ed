/*
 * Holds at most one video underlay view inside a container. createUnderlay builds the underlay
 * from the request source's display engine, inserts it into the container and positions it.
 * setUnderlayPosition and pause act on it only while it exists. destroy tears it down and clears
 * the field so it can be created again. destroy, pause, setUnderlayPosition and getUnderlay each
 * check that they run on the UI thread.
 */
package ads.client;

import android.content.Context;
import android.view.ViewGroup;
import ads.common.ThreadChecks;

@RuntimeMarker
public final class AdVideoUnderlayHolder {
  public final Context context;
  public final ViewGroup container;
  public final AdRequestSource adParams;
  public AdVideoUnderlay underlay;

  public AdVideoUnderlayHolder(Context context, ViewGroup container, AdRequestSource callbacks) {
    this(context, container, callbacks, null);
  }

  public AdVideoUnderlayHolder(
          Context context,
          ViewGroup container,
          AdRequestSource adParams,
          AdVideoUnderlay underlay) {
    // Prefers the application context, and falls back to the given context when
    // getApplicationContext returns null.
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    this.container = container;
    this.adParams = adParams;
    this.underlay = underlay;
  }

  public final void destroy() {
    ThreadChecks.checkMainThread("onDestroy must be called from the UI thread.");
    if (this.underlay != null) {
      this.underlay.destroy();
      this.container.removeView(this.underlay);
      // Clearing the field lets a later createUnderlay build a new underlay instead of returning
      // early.
      this.underlay = null;
    }
  }

  public final void pause() {
    ThreadChecks.checkMainThread("onPause must be called from the UI thread.");
    if (this.underlay != null) {
      this.underlay.pause();
    }
  }

  public final void createUnderlay(
          int x,
          int y,
          int width,
          int height,
          int muteMode,
          boolean controlsEnabled,
          AdVideoConfig config) {
    // Only allow one AdVideoUnderlay to be created at a time
    if (this.underlay != null) {
      return;
    }
    ThrottleUtil.isAllowed(
              this.adParams.getAdDisplay().getEngine(), this.adParams.getAdWebView(), "vpr2");
    this.underlay =
            new AdVideoUnderlay(
                    this.context,
                    this.adParams,
                    muteMode,
                    controlsEnabled,
                    this.adParams.getAdDisplay().getEngine(),
                    config);
    // Index 0 puts the underlay beneath the container's existing children, with match-parent
    // layout; setPosition then applies the requested x, y, width and height.
    this.container.addView(this.underlay, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    this.underlay.setPosition(x, y, width, height);
    // Marks the request source as not full screen once the underlay is attached and placed.
    this.adParams.setFullScreen(false);
  }

  public final void setUnderlayPosition(int x, int y, int width, int height) {
    ThreadChecks.checkMainThread("The underlay may only be modified from the UI thread.");
    if (this.underlay != null) {
      this.underlay.setPosition(x, y, width, height);
    }
  }

  public final AdVideoUnderlay getUnderlay() {
    ThreadChecks.checkMainThread("getAdVideoUnderlay must be called from the UI thread.");
    return this.underlay;
  }
}

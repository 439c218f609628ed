/*
 * Runnable that later hands the captured Surface to the event listener obtained from its
 * VideoRenderer owner.
 */
package ads.client;

import android.view.Surface;

/** Set video surface on video player. */
public final class SurfaceSetter implements Runnable {
  public final VideoRenderer owner;
  public final Surface surface;

  public SurfaceSetter(VideoRenderer owner, Surface surface) {
    this.owner = owner;
    this.surface = surface;
  }

  @Override
  public final void run() {
    VideoRenderer.getEventListener(owner).setOutputSurface(surface);
  }
}

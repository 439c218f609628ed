/*
 * Captures a renderer and a surface. run later looks up the renderer's event listener through the
 * static accessor and sets the surface as its output.
 */
package ads.client;

import android.view.Surface;

/**
 * Passes a surface to the renderer's player.
 */
public final class SurfaceRunnable implements Runnable {
    public final VideoRenderer renderer;
    public final Surface surface;

    public SurfaceRunnable(VideoRenderer renderer, Surface surface) {
        this.renderer = renderer;
        this.surface = surface;
    }

    @Override
    public final void run() {
        VideoRenderer.getEventListener(renderer).setOutputSurface(surface);
    }
}

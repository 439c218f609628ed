/*
 * Runnable that tells the renderer's listener the ad has rendered; it does nothing when no
 * listener is set.
 */
package ads.client;

public final class RenderedNotifier implements Runnable {
    public final AdRenderer renderer;

    public RenderedNotifier(AdRenderer adRenderer) {
        renderer = adRenderer;
    }

    @Override
    public final void run() {
        if (AdRenderer.getListener(renderer) != null) {
            AdRenderer.getListener(renderer).onRendered();
        }
    }
}

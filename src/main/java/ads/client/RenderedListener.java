/*
 * A single-method callback announcing that a renderer has drawn its ad.
 */
package ads.client;

/** Told when an ad renderer has drawn its ad (RenderedNotifier posts the call). */
public interface RenderedListener {
    void onRendered();
}

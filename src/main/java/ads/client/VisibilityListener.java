/*
 * A single callback with a visible flag; VisibilityEmitter implements it to forward each change.
 */
package ads.client;

/** Told when what it watches is shown or hidden, or has loaded or failed to. */
public interface VisibilityListener {
    void onVisibilityChanged(boolean visible);
}

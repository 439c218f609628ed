/*
 * A Runnable that resets an AdRenderer's current renderer when run.
 */
package ads.client;

public final class RendererResetTask implements Runnable {
    public final AdRenderer owner;

    public RendererResetTask(AdRenderer owner) {
        super();
        this.owner = owner;
    }

    /**
     * Resets the owner's renderer only when one exists.
     */
    @Override
    public final void run() {
        // When the owner has no renderer at run time, the task does nothing.
        if(AdRenderer.getRenderer(this.owner) != null) {
            AdRenderer.getRenderer(this.owner).reset();
        }
    }
}

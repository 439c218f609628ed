/*
 * Runnable that invokes the AdRenderer's current callback when run.
 */
package ads.client;

public final class CallbackRunner implements Runnable {
    public final AdRenderer owner;

    public CallbackRunner(AdRenderer owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // A null callback means nothing is registered, so run does nothing.
        if (AdRenderer.getCallback(this.owner) != null) {
            AdRenderer.getCallback(this.owner).invoke();
        }
    }
}

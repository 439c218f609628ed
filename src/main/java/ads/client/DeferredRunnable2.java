/*
 * Runnable that passes its stored ErrorDispatcher to the static ErrorDispatcher.runDeferred each
 * time it runs.
 */
package ads.client;

public final class DeferredRunnable2 implements Runnable {
    public final ErrorDispatcher dispatcher;

    public DeferredRunnable2(ErrorDispatcher errorDispatcher) {
        this.dispatcher = errorDispatcher;
    }

    @Override
    public final void run() {
        ErrorDispatcher.runDeferred(this.dispatcher);
    }
}

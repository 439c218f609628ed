/*
 * Packs a dispatcher and a Format into a Runnable that, when run, hands the format to the
 * dispatcher's listener.
 */
package ads.client;

public final class FormatDispatchTask implements Runnable {

    public final MediaEventDispatcher owner;
    public final Format format;

    public FormatDispatchTask(MediaEventDispatcher dispatcher, Format format) {
        this.owner = dispatcher;
        this.format = format;
    }

    /**
     * Delivers the format to the dispatcher's listener on whatever thread runs this task.
     */
    @Override
    public final void run() {
        // The listener is looked up when the task runs, not when it is built, so a listener set in
        // between receives the format.
        MediaEventDispatcher.getListener(this.owner).onFormat(this.format);
    }
}

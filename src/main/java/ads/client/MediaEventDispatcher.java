/*
 * Only stores a listener; the static getListener reads it from a given dispatcher, so a task that
 * holds the dispatcher can reach its listener.
 */
package ads.client;

/** Hands a media renderer's events to its listener (FormatDispatchTask: a new format). */
public final class MediaEventDispatcher {
    /** Hears the format of the samples that follow. */
    public interface Listener {
        void onFormat(Format format);
    }

    public final Listener listener;

    public MediaEventDispatcher(Listener listener) {
        this.listener = listener;
    }

    public static Listener getListener(MediaEventDispatcher dispatcher) {
        return dispatcher.listener;
    }
}

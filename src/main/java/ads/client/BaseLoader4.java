/*
 * Holds the queue that a loader reports its decoder counters to, fixed at construction.
 */
package ads.client;

/** A loader that reports its decoder counters through its queue (DispatchTask). */
public class BaseLoader4 {
    /** Takes the counters a loader dispatches. */
    public interface Queue {
        void dispatch(CounterState counters);
    }

    public final Queue queue;

    public BaseLoader4(Queue queue) {
        this.queue = queue;
    }

    /**
     * Static accessor for the queue, the same as reading the field.
     */
    public static Queue queueOf(BaseLoader4 loader) {
        return loader.queue;
    }
}

/*
 * A thread-safe listener registry that keeps insertion order: each listener is a key in a
 * LinkedHashMap, mapped to its executor. forEachListener submits one EventNotifier per listener
 * while holding the set's lock, so no listener can be added during the loop.
 */
package ads.client;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

/**
 * Holds listeners, each with the executor it is called on, and hands each event to all of them,
 * in the order they were added.
 */
public class ListenerSetBase<T> {
    @GuardedBy("this")
    private final Map<T, Executor> listeners = new LinkedHashMap<>();

    public ListenerSetBase(Set<ValueExecutor<T>> listeners) {
        for (ValueExecutor<T> listener : listeners) {
            addListener(listener);
        }
    }

    public final synchronized void addListener(ValueExecutor<T> listener) {
        // Keyed by listener, so adding the same listener twice keeps one entry in its first
        // position, with the later executor replacing the earlier one.
        listeners.put(listener.value, listener.executor);
    }

    /** Adds the listener, to be called on the executor. */
    public final synchronized void addListener(T listener, Executor executor) {
        listeners.put(listener, executor);
    }

    /** Runs the event once for each listener, on that listener's executor. */
    public final synchronized void forEachListener(Consumer<T> event) {
        for (Map.Entry<T, Executor> entry : listeners.entrySet()) {
            T listener = entry.getKey();
            // Only the submission is under the lock; an executor that runs tasks on the calling
            // thread calls the listener while the lock is still held.
            entry.getValue().execute(new EventNotifier(event, listener));
        }
    }
}

/*
 * A single-method callback interface, so a lambda can supply the event's action.
 */
package ads.client;

/**
 * An event that a listener set hands to each of its listeners; the listener is the argument.
 */
public interface Consumer<T> {
    void accept(T listener);
}

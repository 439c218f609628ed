/*
 * Holds one listener and builds a new adapter around that same listener on every get, so all
 * adapters from one factory share it.
 */
package ads.client;

/** Wraps the AdListener the component was built with in its ListenerAdapter. */
public final class ListenerAdapterFactory implements Factory<ListenerAdapter> {
    public final AdListener listener;

    public ListenerAdapterFactory(AdListener listener) {
        this.listener = listener;
    }

    public static ListenerAdapterFactory create(AdListener listener) {
        return new ListenerAdapterFactory(listener);
    }

    @Override
    public final ListenerAdapter get() {
        return new ListenerAdapter(listener);
    }
}

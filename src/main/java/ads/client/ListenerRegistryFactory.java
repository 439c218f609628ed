/*
 * A dependency-injection factory whose get returns a new ListenerRegistry, built with no
 * arguments, on every call; create is a static shortcut for the constructor.
 */
package ads.client;

/**
 * Makes the registry of a request's registrations.
 */
public final class ListenerRegistryFactory implements Factory<ListenerRegistry> {
    public final Provider2 listenerStore;
    public final Provider2 lifecycle;

    public ListenerRegistryFactory(Provider2 listenerStore, Provider2 lifecycle) {
        this.listenerStore = listenerStore;
        this.lifecycle = lifecycle;
    }

    @Override
    public final ListenerRegistry get() {
        return new ListenerRegistry();
    }

    public static ListenerRegistryFactory create(Provider2 listenerStore, Provider2 lifecycle) {
        return new ListenerRegistryFactory(listenerStore, lifecycle);
    }
}

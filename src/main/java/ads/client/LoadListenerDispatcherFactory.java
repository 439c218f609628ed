/*
 * Builds a new dispatcher on each get() from the listener set provided at that call. The set
 * module is stored, but only the provided set reaches the dispatcher.
 */
package ads.client;

import java.util.Set;

/**
 * Makes the dispatcher of a request's load listeners (the set module's are among them).
 */
public final class LoadListenerDispatcherFactory implements Factory<LoadListenerDispatcher> {
    public final SetModule setModule;
    public final Provider2<Set<ValueExecutor<AdLoadListener>>> listeners;

    public LoadListenerDispatcherFactory(SetModule setModule, Provider2<Set<ValueExecutor<AdLoadListener>>> listeners) {
        this.setModule = setModule;
        this.listeners = listeners;
    }

    @Override
    public final LoadListenerDispatcher get() {
        // The provider is asked again on each call, so two dispatchers may hold different sets if
        // it yields a new set each time.
        return new LoadListenerDispatcher(listeners.get());
    }

    public static LoadListenerDispatcherFactory create(SetModule setModule, Provider2<Set<ValueExecutor<AdLoadListener>>> listeners) {
        return new LoadListenerDispatcherFactory(setModule, listeners);
    }
}

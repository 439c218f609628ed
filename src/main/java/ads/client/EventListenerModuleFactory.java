/*
 * Returns the SetModule given at construction on every get, so all callers share one module.
 */
package ads.client;

/**
 * Hands out the component's listener module itself.
 */
public final class EventListenerModuleFactory implements Factory<SetModule> {
    public final SetModule module;

    public EventListenerModuleFactory(SetModule module) {
        this.module = module;
    }

    /**
     * A static form of the constructor, doing the same.
     */
    public static EventListenerModuleFactory create(SetModule module) {
        return new EventListenerModuleFactory(module);
    }

    @Override
    public final SetModule get() {
        return module;
    }
}

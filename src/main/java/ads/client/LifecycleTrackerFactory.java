/*
 * A raw Factory, so get() returns Object and callers cast it to LifecycleTracker. The notifier is
 * taken from its provider on each call, and every get yields a new tracker.
 */
package ads.client;

/**
 * Builds a new LifecycleTracker over the lifecycle emitter on each get().
 */
public final class LifecycleTrackerFactory implements Factory {
    public final Provider2<AdEventNotifier> lifecycleEmitterProvider;

    public LifecycleTrackerFactory(Provider2<AdEventNotifier> lifecycleEmitterProvider) {
        this.lifecycleEmitterProvider = lifecycleEmitterProvider;
    }

    public static LifecycleTrackerFactory create(Provider2<AdEventNotifier> lifecycleEmitterProvider) {
        return new LifecycleTrackerFactory(lifecycleEmitterProvider);
    }

    @Override
    public final Object get() {
        return new LifecycleTracker(this.lifecycleEmitterProvider.get());
    }
}

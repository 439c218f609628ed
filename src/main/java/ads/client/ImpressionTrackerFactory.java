/*
 * Each get() reads the emitter provider and returns a fresh ImpressionTracker, so every tracker
 * has its own flag and reports its own impression at most once.
 */
package ads.client;

/**
 * Builds a new ImpressionTracker over the impression emitter on each get().
 */
public final class ImpressionTrackerFactory implements Factory {
    public final Provider2<DependencySet> impressionEmitterProvider;

    public ImpressionTrackerFactory(Provider2<DependencySet> impressionEmitterProvider) {
        this.impressionEmitterProvider = impressionEmitterProvider;
    }

    public static ImpressionTrackerFactory create(Provider2<DependencySet> impressionEmitterProvider) {
        return new ImpressionTrackerFactory(impressionEmitterProvider);
    }

    @Override
    public final Object get() {
        return new ImpressionTracker(this.impressionEmitterProvider.get());
    }
}

/*
 * Each get() reads the current name set from the provider and wraps it in a new
 * FeatureFlagsSignalSource; create() only forwards to the constructor.
 */
package ads.client;

import java.util.Set;

/**
 * Makes the source of the feature names signal.
 */
public final class FeatureFlagsSignalSourceFactory implements Factory<FeatureFlagsSignalSource> {
    public final Provider2<Set<String>> featureNames;

    public FeatureFlagsSignalSourceFactory(Provider2<Set<String>> featureNames) {
        this.featureNames = featureNames;
    }

    @Override
    public final FeatureFlagsSignalSource get() {
        // A new source is built on each call, so a provider that later returns another set affects
        // only sources made after that.
        return new FeatureFlagsSignalSource(featureNames.get());
    }

    public static FeatureFlagsSignalSourceFactory create(Provider2<Set<String>> featureNames) {
        return new FeatureFlagsSignalSourceFactory(featureNames);
    }
}

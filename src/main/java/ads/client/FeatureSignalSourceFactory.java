/*
 * Builds a FeatureSignalSource from three providers, reading the executor, context and feature
 * names afresh on each get(); create() only forwards to the constructor.
 */
package ads.client;

import android.content.Context;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Makes the source of the system feature signals.
 */
public final class FeatureSignalSourceFactory implements Factory<FeatureSignalSource> {
    /**
     * The wildcard lets a provider of any Executor subtype be passed.
     */
    public final Provider2<? extends Executor> executor;
    public final Provider2<Context> context;
    public final Provider2<Set<String>> featureNames;

    public FeatureSignalSourceFactory(Provider2<? extends Executor> executor, Provider2<Context> context, Provider2<Set<String>> featureNames) {
        this.executor = executor;
        this.context = context;
        this.featureNames = featureNames;
    }

    @Override
    public final FeatureSignalSource get() {
        // The providers are read in argument order on every call, so each source holds the values
        // they give at that moment.
        return new FeatureSignalSource(executor.get(), context.get(), featureNames.get());
    }

    public static FeatureSignalSourceFactory create(Provider2<? extends Executor> executor, Provider2<Context> context, Provider2<Set<String>> featureNames) {
        return new FeatureSignalSourceFactory(executor, context, featureNames);
    }
}

/*
 * Provides the overlay lifecycle listener set for an ad. When the JSON provider yields null the
 * set is empty; otherwise its single entry binds the event reporter to the executor on which
 * overlay events reach it.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import org.json.JSONObject;

/**
 * The ad event reporter as the ad's overlay lifecycle listener, on the executor, when the ad has JSON data;
 * an empty set when it has none (as ListenerSetFactory does for the event dispatcher).
 */
public final class ReporterOverlayListenersFactory implements Factory {
    public final Provider2<AdEventReporter> reporterProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<JSONObject> jsonProvider;

    public ReporterOverlayListenersFactory(Provider2<AdEventReporter> reporterProvider, Provider2<Executor> executorProvider, Provider2<JSONObject> jsonProvider) {
        this.reporterProvider = reporterProvider;
        this.executorProvider = executorProvider;
        this.jsonProvider = jsonProvider;
    }

    public static ReporterOverlayListenersFactory create(Provider2<AdEventReporter> reporterProvider, Provider2<Executor> executorProvider, Provider2<JSONObject> jsonProvider) {
        return new ReporterOverlayListenersFactory(reporterProvider, executorProvider, jsonProvider);
    }

    @Override
    public final Object get() {
        // Each get asks all three providers, before the JSON check decides whether the reporter
        // and executor are used.
        AdEventReporter reporter = this.reporterProvider.get();
        Executor executor = this.executorProvider.get();
        JSONObject json = this.jsonProvider.get();
        // Only the JSON's presence is tested, never its contents. Both results are immutable sets,
        // so no listener can be added to them later.
        Set<ValueExecutor<AdEventReporter>> listeners = json == null
                ? Collections.<ValueExecutor<AdEventReporter>>emptySet()
                : Collections.singleton(new ValueExecutor<>(reporter, executor));
        // Neither branch yields null, so the check always passes and keeps the provider's no-null
        // contract.
        Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}

/*
 * Factory for EventsConfig that returns a new, empty instance on every get(). Each request's timer
 * therefore writes its step timings into extras of its own, independent of any other request.
 */
package ads.client;

import android.content.Context;

/**
 * Gives each request its own EventsConfig, the extras its TaskTimer puts the step timings in (for
 * the app of the given Context and package name).
 */
public final class TaskStateProvider implements Factory<EventsConfig> {
    public final Provider2<Context> contextProvider;
    public final Provider2<String> packageNameProvider;

    public TaskStateProvider(Provider2<Context> contextProvider, Provider2<String> packageNameProvider) {
        this.contextProvider = contextProvider;
        this.packageNameProvider = packageNameProvider;
    }

    public static TaskStateProvider create(Provider2<Context> contextProvider, Provider2<String> packageNameProvider) {
        return new TaskStateProvider(contextProvider, packageNameProvider);
    }

    @Override
    public final EventsConfig get() {
        // Every call returns a distinct object. Timings recorded in one request's config are never
        // visible through another request's config.
        return new EventsConfig();
    }
}

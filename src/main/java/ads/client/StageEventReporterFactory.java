/*
 * Builds a new StageEventReporter on every get, reading the device info and stage filter providers
 * each time. The filter's value is cast to Set, so a provider yielding anything else fails with
 * ClassCastException inside get.
 */
package ads.client;

import java.util.Set;

/**
 * Makes the reporter of a request's finished stages.
 */
public final class StageEventReporterFactory implements Factory<StageEventReporter> {
    public final Provider2 deviceInfo;
    public final Provider2 stageFilter;
    public final Provider2 analytics;

    public StageEventReporterFactory(Provider2 deviceInfo, Provider2 stageFilter, Provider2 analytics) {
        this.deviceInfo = deviceInfo;
        this.stageFilter = stageFilter;
        this.analytics = analytics;
    }

    @Override
    public final StageEventReporter get() {
        return new StageEventReporter(deviceInfo.get(), (Set<?>) stageFilter.get());
    }

    /**
     * Static form of the constructor; it calls no provider, so no value is read until get runs.
     */
    public static StageEventReporterFactory create(Provider2 deviceInfo, Provider2 stageFilter, Provider2 analytics) {
        return new StageEventReporterFactory(deviceInfo, stageFilter, analytics);
    }
}

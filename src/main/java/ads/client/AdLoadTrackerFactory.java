package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * Makes the tracker of a request's load time.
 */
public final class AdLoadTrackerFactory implements Factory<AdLoadTracker> {
    public final Provider2<? extends Executor> executor;
    public final Provider2 timeSource;
    public final Provider2<AdEventDispatcher> eventDispatcher;
    public final Provider2 sdkSettings;
    public final Provider2<String> requestId;
    public final Provider2 deviceId;
    public final Provider2<Context> applicationContext;
    public final Provider2 analytics;

    public AdLoadTrackerFactory(Provider2<? extends Executor> executor, Provider2 timeSource, Provider2<AdEventDispatcher> eventDispatcher, Provider2 sdkSettings, Provider2<String> requestId, Provider2 deviceId, Provider2<Context> applicationContext, Provider2 analytics) {
        this.executor = executor;
        this.timeSource = timeSource;
        this.eventDispatcher = eventDispatcher;
        this.sdkSettings = sdkSettings;
        this.requestId = requestId;
        this.deviceId = deviceId;
        this.applicationContext = applicationContext;
        this.analytics = analytics;
    }

    @Override
    public final AdLoadTracker get() {
        return new AdLoadTracker(executor.get(), eventDispatcher.get(), requestId.get());
    }

    public static AdLoadTrackerFactory create(Provider2<? extends Executor> executor, Provider2 timeSource, Provider2<AdEventDispatcher> eventDispatcher, Provider2 sdkSettings, Provider2<String> requestId, Provider2 deviceId, Provider2<Context> applicationContext, Provider2 analytics) {
        return new AdLoadTrackerFactory(executor, timeSource, eventDispatcher, sdkSettings, requestId, deviceId, applicationContext, analytics);
    }
}

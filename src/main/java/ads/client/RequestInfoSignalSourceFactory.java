/*
 * Builds a RequestInfoSignalSource on each get, asking each of the five providers once per call
 * and passing their values straight to the constructor.
 */
package ads.client;

import app.ads.core.AdFormat;

/**
 * Makes the source of the request's own signals.
 */
public final class RequestInfoSignalSourceFactory implements Factory<RequestInfoSignalSource> {
    public final Provider2<String> requestId;
    /**
     * Raw provider: its value is passed on as an Object, and the source uses only whether it is
     * null and its String.valueOf text.
     */
    public final Provider2 deviceId;
    public final Provider2<AdStateTracker> stateTracker;
    public final Provider2<RequestEnvironment> environment;
    public final Provider2<AdFormat> format;

    public RequestInfoSignalSourceFactory(Provider2<String> requestId, Provider2 deviceId, Provider2<AdStateTracker> stateTracker, Provider2<RequestEnvironment> environment, Provider2<AdFormat> format) {
        this.requestId = requestId;
        this.deviceId = deviceId;
        this.stateTracker = stateTracker;
        this.environment = environment;
        this.format = format;
    }

    @Override
    public final RequestInfoSignalSource get() {
        // Arguments follow the constructor's order of request id, device id, tracker, environment
        // and format; swapping the String provider and the raw one would still compile.
        return new RequestInfoSignalSource(requestId.get(), deviceId.get(), stateTracker.get(), environment.get(), format.get());
    }

    public static RequestInfoSignalSourceFactory create(Provider2<String> requestId, Provider2 deviceId, Provider2<AdStateTracker> stateTracker, Provider2<RequestEnvironment> environment, Provider2<AdFormat> format) {
        return new RequestInfoSignalSourceFactory(requestId, deviceId, stateTracker, environment, format);
    }
}

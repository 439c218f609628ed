package ads.client;

import android.content.Context;
import app.ads.core.AdFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The request's own signals: its id, format and state, and the device id.
 */
public final class RequestInfoSignalSource implements SignalSource {
    public final String requestId;
    public final Object deviceId;
    public final AdStateTracker stateTracker;
    public final RequestEnvironment environment;
    public final AdFormat format;

    public RequestInfoSignalSource(String requestId, Object deviceId, AdStateTracker stateTracker, RequestEnvironment environment, AdFormat format) {
        this.requestId = requestId;
        this.deviceId = deviceId;
        this.stateTracker = stateTracker;
        this.environment = environment;
        this.format = format;
    }

    @Override
    public final ListenableFuture<Map<String, String>> loadSignals(Context context, Set<String> origins) {
        return Futures.immediateSuccessful(read(context));
    }

    public final Map<String, String> read(Context context) {
        Map<String, String> signals = new HashMap<>();
        signals.put("request_id", requestId);
        signals.put("format", format.name().toLowerCase());
        signals.put("state", stateTracker.getState());
        if (deviceId != null) {
            signals.put("device_id", String.valueOf(deviceId));
        }
        return signals;
    }
}

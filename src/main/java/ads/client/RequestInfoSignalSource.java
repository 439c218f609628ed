/*
 * Collects the request id, the lowercased format name, the tracker's state and an optional device
 * id into a map, then returns an already completed future whose callback copies each pair into a
 * bundle as strings.
 */
package ads.client;

import android.os.Bundle;
import app.ads.core.AdFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The request's own signals: its id, format and state, and the device id.
 */
public final class RequestInfoSignalSource implements StateSource<Callback3<Bundle>> {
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
    public final ListenableFuture<Callback3<Bundle>> getStateStore() {
        // No executor is used: the map is read on the calling thread when getStateStore runs, so
        // the state is a snapshot of that moment.
        return Futures.immediateSuccessful(putAll(read()));
    }

    public static Callback3<Bundle> putAll(Map<String, String> signals) {
        // The callback keeps the map it was given, so the bundle gets the values as they were when
        // read ran.
        return bundle -> {
            for (Map.Entry<String, String> signal : signals.entrySet()) {
                bundle.putString(signal.getKey(), signal.getValue());
            }
        };
    }

    public final Map<String, String> read() {
        Map<String, String> signals = new HashMap<>();
        signals.put("request_id", requestId);
        // Lowercased with Locale.ROOT, so a constant named BANNER gives banner whatever the device
        // locale.
        signals.put("format", format.name().toLowerCase(Locale.ROOT));
        signals.put("state", stateTracker.getState());
        // device_id is left out when there is none; any other object becomes text through
        // String.valueOf.
        if (deviceId != null) {
            signals.put("device_id", String.valueOf(deviceId));
        }
        return signals;
    }
}

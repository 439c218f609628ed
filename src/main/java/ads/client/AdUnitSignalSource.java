/*
 * Writes one signal, "ad_unit", holding the ad unit id. read() puts it in a map, putAll turns the
 * map into a callback that copies each entry into a Bundle as a string, and getStateStore returns
 * that callback in an already completed future.
 */
package ads.client;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

/**
 * The ad unit the request is for.
 */
public final class AdUnitSignalSource implements StateSource<Callback3<Bundle>> {
    public final Object sdkConfig;
    public final String adUnitId;

    public AdUnitSignalSource(Object sdkConfig, String adUnitId) {
        this.sdkConfig = sdkConfig;
        this.adUnitId = adUnitId;
    }

    @Override
    public final ListenableFuture<Callback3<Bundle>> getStateStore() {
        return Futures.immediateSuccessful(putAll(read()));
    }

    public static Callback3<Bundle> putAll(Map<String, String> signals) {
        return bundle -> {
            for (Map.Entry<String, String> signal : signals.entrySet()) {
                bundle.putString(signal.getKey(), signal.getValue());
            }
        };
    }

    public final Map<String, String> read() {
        Map<String, String> signals = new HashMap<>();
        // A null id is stored as it is, and the bundle then holds null under "ad_unit".
        signals.put("ad_unit", adUnitId);
        return signals;
    }
}

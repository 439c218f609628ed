/*
 * Reports one request signal, "fluid", which is the string "true" for every ad format except the
 * banner and "false" for the banner. read() builds the one-entry map. putAll wraps the map in a
 * callback that copies each entry into a Bundle as a string. getStateStore hands that callback
 * back in a future that is already complete, so no work waits on a thread.
 */
package ads.client;

import android.os.Bundle;
import app.ads.core.AdFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Whether the ad's size follows its container (every format but the banner fills it).
 */
public final class AdSizeSignalSource implements StateSource<Callback3<Bundle>> {
    public final AdFormat format;

    public AdSizeSignalSource(AdFormat format) {
        this.format = format;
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
        // String.valueOf turns the comparison into "true" or "false", so a BANNER slot reports
        // "false".
        signals.put("fluid", String.valueOf(format != AdFormat.BANNER));
        return signals;
    }
}

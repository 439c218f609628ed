/*
 * Supplies, on the given executor, a callback that writes the screen orientation into a Bundle as
 * a string signal. getStateStore transforms an already completed future of this source, so the
 * orientation is read when the transform runs, not when the source is built. putAll then turns the
 * map into a callback that applies each entry with putString.
 */
package ads.client;

import android.content.res.Resources;
import android.os.Bundle;
import app.ads.core.AdFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The orientation of the screen the ad is laid out in.
 */
public final class LayoutSignalSource implements StateSource<Callback3<Bundle>> {
    public final Executor executor;
    public final AdFormat format;

    public LayoutSignalSource(Executor executor, AdFormat format) {
        this.executor = executor;
        this.format = format;
    }

    @Override
    public final ListenableFuture<Callback3<Bundle>> getStateStore() {
        return Futures.transform(Futures.immediateSuccessful(this), source -> putAll(read()), executor);
    }

    public static Callback3<Bundle> putAll(Map<String, String> signals) {
        return bundle -> {
            // Each call of the callback writes every entry again, replacing any value the bundle
            // already had under the same key.
            for (Map.Entry<String, String> signal : signals.entrySet()) {
                bundle.putString(signal.getKey(), signal.getValue());
            }
        };
    }

    public final Map<String, String> read() {
        Map<String, String> signals = new HashMap<>();
        // Configuration.orientation is an int and is stored as its decimal text, so 2 becomes "2".
        signals.put("orientation", String.valueOf(Resources.getSystem().getConfiguration().orientation));
        return signals;
    }
}

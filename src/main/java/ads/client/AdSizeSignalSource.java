package ads.client;

import android.content.Context;
import app.ads.core.AdFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Whether the ad's size follows its container (every format but the banner fills it).
 */
public final class AdSizeSignalSource implements SignalSource {
    public final AdFormat format;

    public AdSizeSignalSource(AdFormat format) {
        this.format = format;
    }

    @Override
    public final ListenableFuture<Map<String, String>> loadSignals(Context context, Set<String> origins) {
        return Futures.immediateSuccessful(read(context));
    }

    public final Map<String, String> read(Context context) {
        Map<String, String> signals = new HashMap<>();
        signals.put("fluid", String.valueOf(format != AdFormat.BANNER));
        return signals;
    }
}

package ads.client;

import android.content.Context;
import app.ads.core.AdFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The signal of the request's ad format.
 */
public final class FormatSignalSource implements SignalSource {
    public final Object privacySignals;
    public final AdFormat format;
    public final Context context;
    public final Object remoteConfig;

    public FormatSignalSource(Object privacySignals, AdFormat format, Context context, Object remoteConfig) {
        this.privacySignals = privacySignals;
        this.format = format;
        this.context = context;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final ListenableFuture<Map<String, String>> loadSignals(Context context, Set<String> origins) {
        return Futures.immediateSuccessful(read(context));
    }

    public final Map<String, String> read(Context context) {
        Map<String, String> signals = new HashMap<>();
        signals.put("format", format.name().toLowerCase());
        return signals;
    }
}

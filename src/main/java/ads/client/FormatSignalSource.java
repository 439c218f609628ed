/*
 * Produces a single signal, the request's ad format name in lower case under the key "format". It
 * returns, already complete, a callback that writes that signal into a Bundle. The other
 * constructor arguments are only stored in fields.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;
import app.ads.core.AdFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The signal of the request's ad format.
 */
public final class FormatSignalSource implements StateSource<Callback3<Bundle>> {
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
    public final ListenableFuture<Callback3<Bundle>> getStateStore() {
        // read() runs now, on the caller's thread, rather than on an executor.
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
        // Locale.ROOT keeps the lower-casing independent of the device locale; for example, a
        // constant named INTERSTITIAL gives "interstitial". A null format throws a
        // NullPointerException here.
        signals.put("format", format.name().toLowerCase(Locale.ROOT));
        return signals;
    }
}

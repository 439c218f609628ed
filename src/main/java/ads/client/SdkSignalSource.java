/*
 * SDK signals: getStateStore wraps this source in an already-completed future and transforms it on
 * executor, so read runs there. putAll then turns the map into a Callback3 that writes every entry
 * into a Bundle as a string. The map holds the platform SDK level, the ad format's lowercased enum
 * name, and whether the device reports featureName.
 */
package ads.client;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import app.ads.core.AdFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The platform's SDK level and the request's format, with the default feature.
 */
public final class SdkSignalSource implements StateSource<Callback3<Bundle>> {
    public final Executor executor;
    public final Object scheduledExecutor;
    public final String featureName;
    public final Object adSizeInfo;
    public final Context applicationContext;
    public final AdFormat format;

    public SdkSignalSource(Executor executor, Object scheduledExecutor, String featureName, Object adSizeInfo, Context applicationContext, AdFormat format) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.featureName = featureName;
        this.adSizeInfo = adSizeInfo;
        this.applicationContext = applicationContext;
        this.format = format;
    }

    @Override
    public final ListenableFuture<Callback3<Bundle>> getStateStore() {
        return Futures.transform(Futures.immediateSuccessful(this), source -> putAll(read()), executor);
    }

    /**
     * The callback keeps a reference to signals and copies entries only when it runs; putString
     * replaces any value the Bundle already holds under the same key.
     */
    public static Callback3<Bundle> putAll(Map<String, String> signals) {
        return bundle -> {
            for (Map.Entry<String, String> signal : signals.entrySet()) {
                bundle.putString(signal.getKey(), signal.getValue());
            }
        };
    }

    public final Map<String, String> read() {
        Map<String, String> signals = new HashMap<>();
        // SDK_INT as decimal text, such as "33".
        signals.put("sdk_version", String.valueOf(Build.VERSION.SDK_INT));
        signals.put("format", format.name().toLowerCase(Locale.ROOT));
        // The key embeds the feature name: featureName "android.hardware.camera" gives key
        // "feature_android.hardware.camera" with value "true" or "false".
        signals.put("feature_" + featureName, String.valueOf(applicationContext.getPackageManager().hasSystemFeature(featureName)));
        return signals;
    }
}

/*
 * Validates a CSI configuration and, if it passes, hands its context, version, URL and extra
 * parameters to the collector's initialize.
 */
package ads.client;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import javax.annotation.ParametersAreNonnullByDefault;

@RuntimeMarker
@ParametersAreNonnullByDefault
public final class CsiInitializer {

    public static void initialize(AdSignalCollector adSignalCollector, @Nullable CsiConfig csiConfig) {
        // Context is checked before the version, so a config missing both reports only the context
        // error; isEmpty rejects a null version as well as "".
        if (csiConfig.getContext() == null) {
            throw new IllegalArgumentException("Context can't be null. Please set up context in CsiConfiguration.");
        } else if (TextUtils.isEmpty(csiConfig.getAfmaVersion())) {
            throw new IllegalArgumentException("AfmaVersion can't be null or empty. Please set up afmaVersion in CsiConfiguration.");
        } else {
            adSignalCollector.initialize(csiConfig.getContext(), csiConfig.getAfmaVersion(), csiConfig.getCsiUrl(), csiConfig.getExtraParams());
        }
    }
}

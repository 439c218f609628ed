/*
 * Reports the app's package name, version name and target SDK as string entries for a Bundle. read
 * collects them into a map. putAll turns that map into a callback that copies each entry into
 * whatever Bundle it is given. getStateStore hands the callback back as an already finished
 * future.
 */
package ads.client;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's package, version and target SDK.
 */
public final class AppInfoSignalSource implements StateSource<Callback3<Bundle>> {
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;

    public AppInfoSignalSource(ApplicationInfo applicationInfo, PackageInfo packageInfo) {
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
    }

    @Override
    public final ListenableFuture<Callback3<Bundle>> getStateStore() {
        // read runs here, on the caller's thread, so the values are those at the time of the call.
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
        signals.put("app_package", applicationInfo.packageName);
        // A null version name becomes the string "null".
        signals.put("app_version", String.valueOf(packageInfo.versionName));
        // The int is stored as text, e.g. a target SDK of 33 is stored as "33".
        signals.put("target_sdk", String.valueOf(applicationInfo.targetSdkVersion));
        return signals;
    }
}

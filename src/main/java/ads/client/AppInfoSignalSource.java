package ads.client;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The app's package, version and target SDK.
 */
public final class AppInfoSignalSource implements SignalSource {
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;

    public AppInfoSignalSource(ApplicationInfo applicationInfo, PackageInfo packageInfo) {
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
    }

    @Override
    public final ListenableFuture<Map<String, String>> loadSignals(Context context, Set<String> origins) {
        return Futures.immediateSuccessful(read(context));
    }

    public final Map<String, String> read(Context context) {
        Map<String, String> signals = new HashMap<>();
        signals.put("app_package", applicationInfo.packageName);
        signals.put("app_version", String.valueOf(packageInfo.versionName));
        signals.put("target_sdk", String.valueOf(applicationInfo.targetSdkVersion));
        return signals;
    }
}

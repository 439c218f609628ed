/*
 * Writes the app's package name into a Bundle, and also its version code when package info is
 * available. getStateStore returns this object as an already-completed future, so it can be used
 * as a bundle callback.
 */
package ads.client;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import javax.annotation.Nullable;

public final class PackageInfoBundler implements Callback3, StateSource<Callback3<Bundle>> {
    public final ApplicationInfo appInfo;
    public final PackageInfo packageInfo;

    public PackageInfoBundler(ApplicationInfo appInfo, @Nullable PackageInfo packageInfo) {
        this.appInfo = appInfo;
        this.packageInfo = packageInfo;
    }

    @Override
    public final void onResult(Object bundle) {
        Bundle bundle2 = (Bundle) bundle;
        String pn = this.appInfo.packageName;
        // packageInfo may be null. In that case "vc" is left out of the bundle entirely, not
        // written with a default.
        Integer vc = this.packageInfo == null ? null : Integer.valueOf(this.packageInfo.versionCode);
        bundle2.putString("pn", pn);
        if (vc != null) {
            bundle2.putInt("vc", vc.intValue());
        }
    }

    @Override
    public final ListenableFuture<Callback3<Bundle>> getStateStore() {
        return Futures.immediateSuccessful(this);
    }
}

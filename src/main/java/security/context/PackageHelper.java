/*
 * Wraps a stored Context for permission checks, package lookups, process importance and asking
 * whether the current Binder caller is an instant app.
 */
package security.context;

import sdk.client.services.core.security.util.PlatformVersion;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

public class PackageHelper {

    public final Context context;

    public PackageHelper(Context context) {

        this.context = context;
    }

    public int checkCallingOrSelfPermission(String permission) {

        // checkCallingOrSelfPermission grants when either the current Binder caller or this
        // process holds the permission, unlike checkPermission below, which asks about a named
        // package.
        return context.checkCallingOrSelfPermission(permission);
    }

    public int checkPermission(String permission, String packageName) {

        return context.getPackageManager().checkPermission(permission, packageName);
    }

    public ApplicationInfo getApplicationInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {

        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
    /** The app's process importance now (ActivityManager.RunningAppProcessInfo's IMPORTANCE_*). */
    public int getAppState() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance;
    }

    /**
     * Returns true only for an instant-app caller. The process's own uid defers to
     * InstantAppDetector, another uid on O or later is mapped to a package name and asked about,
     * and every other case gives false.
     */
    public boolean isEnabled() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppDetector.isInstantApp2(context);
        }
        if (PlatformVersion.isAtLeastO()) {
            // getNameForUid returns null for an unknown uid, which falls through to false.
            String packageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (packageName != null) {
                return context.getPackageManager().isInstantApp(packageName);
            }
        }
        return false;
    }
}

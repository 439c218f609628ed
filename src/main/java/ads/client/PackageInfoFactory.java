/*
 * Looks up the package info on every get(): it takes the package name from the application info
 * and queries the package manager with flags 0, so no optional sections are filled. Unlike the
 * other factories it returns null instead of failing, so consumers must handle a missing package
 * info.
 */
package ads.client;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The package info of the app the request is made in.
 */
public final class PackageInfoFactory implements Factory<PackageInfo> {
    public final Provider2<Context> context;
    public final ApplicationInfoProvider applicationInfo;

    public PackageInfoFactory(Provider2<Context> context, ApplicationInfoProvider applicationInfo) {
        this.context = context;
        this.applicationInfo = applicationInfo;
    }

    @Override
    public final PackageInfo get() {
        // The provider's result is cast, so a provider that yields something else fails here.
        ApplicationInfo info = (ApplicationInfo) applicationInfo.get();
        try {
            // Flags 0 ask for the basic package info only, with no signatures, activities or
            // permissions.
            return context.get().getPackageManager().getPackageInfo(info.packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed; a missing one leaves its version out.
            return null;
        }
    }

    public static PackageInfoFactory create(Provider2<Context> context, ApplicationInfoProvider applicationInfo) {
        return new PackageInfoFactory(context, applicationInfo);
    }
}

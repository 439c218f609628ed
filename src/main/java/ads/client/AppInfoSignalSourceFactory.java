/*
 * Supplies a new AppInfoSignalSource on every get, built from an application info provider and a
 * package info provider.
 */
package ads.client;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

/**
 * Makes the source of the app info signals.
 */
public final class AppInfoSignalSourceFactory implements Factory<AppInfoSignalSource> {
    public final Provider2<ApplicationInfo> applicationInfo;
    /**
     * This provider is untyped. Its value is cast to PackageInfo in get, so a provider of any
     * other type fails there with a ClassCastException.
     */
    public final Provider2 packageInfo;

    public AppInfoSignalSourceFactory(Provider2<ApplicationInfo> applicationInfo, Provider2 packageInfo) {
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
    }

    @Override
    public final AppInfoSignalSource get() {
        return new AppInfoSignalSource(applicationInfo.get(), (PackageInfo) packageInfo.get());
    }

    /**
     * Static counterpart of the constructor.
     */
    public static AppInfoSignalSourceFactory create(Provider2<ApplicationInfo> applicationInfo, Provider2 packageInfo) {
        return new AppInfoSignalSourceFactory(applicationInfo, packageInfo);
    }
}

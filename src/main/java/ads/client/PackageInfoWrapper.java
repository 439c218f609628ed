package ads.client;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import ads.signals.internal.ServiceLocator;

/**
 * Read-only view over the params. getPackageInfo may return null.
 */
public final class PackageInfoWrapper {
    public final RewardedAdParams params;

    public PackageInfoWrapper(RewardedAdParams params) {
        this.params = params;
    }

    public final List<String> getClientIds() {
        return this.params.clientIds;
    }

    public final String getAdUnitId() {
        return this.params.adUnitId;
    }

    /**
     * Returns null when the extras hold no "ms" entry.
     */
    public final String getMsValue() {
        return this.params.extras.getString("ms");
    }

    @Nullable
    public final PackageInfo getPackageInfo() {
        return this.params.packageInfo;
    }

    public final String getPackageName() {
        return this.params.packageName;
    }

    public final boolean isEnabled() {
        return this.params.enabled;
    }

    public final ApplicationInfo getApplicationInfo() {
        return this.params.appInfo;
    }

    /** Whether the app's ApplicationInfo marks it debuggable. */
    public final boolean isDebuggable() {
        return (this.params.appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public final String getTag() {
        return this.params.tag;
    }

    /** The permissions the app's package requests (its PackageInfo's); none without a PackageInfo. */
    public final List<String> getPermissions() {
        PackageInfo packageInfo = this.params.packageInfo;
        if (packageInfo == null || packageInfo.requestedPermissions == null) {
            return Collections.emptyList();
        }
        return Arrays.asList(packageInfo.requestedPermissions);
    }

    /**
     * The installer package name that the package manager holds for the params' package (the app
     * context is the one the shared app state was initialized with); null when nothing installed it
     * through a store, the package is unknown, or the app state has no context yet.
     */
    @Nullable
    public final String getInstallerName() {
        Context context = ServiceLocator.getEventLog().getContext();
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getInstallerPackageName(this.params.packageName);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}

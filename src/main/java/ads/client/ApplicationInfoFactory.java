/*
 * Supplies the ApplicationInfo held by a PackageInfoWrapper: get delegates to the static helper,
 * which passes the result through a non-null check before returning it.
 */
package ads.client;

import android.content.pm.ApplicationInfo;

public final class ApplicationInfoFactory implements Factory {
    public final PackageInfoWrapper provider;

    public ApplicationInfoFactory(PackageInfoWrapper packageInfoProvider) {
        this.provider = packageInfoProvider;
    }

    public static ApplicationInfo provideApplicationInfo(PackageInfoWrapper provider) {
        // Each get call reads from the wrapper again, so nothing is cached here.
        ApplicationInfo info = provider.getApplicationInfo();
        Preconditions.checkNotNull(info, "Cannot return null from a non-@Nullable @Provides method");
        return info;
    }

    @Override
    public final Object get() {
        return provideApplicationInfo(this.provider);
    }
}

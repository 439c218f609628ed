/*
 * Builds a PackageInfoBundler from an ApplicationInfo and a PackageInfo taken from two providers;
 * nothing is read until get, and each get makes a new bundler.
 */
package ads.client;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

/** Factory for the {@link PackageInfoBundler} class. */
public final class AppInfoFactory implements Factory<PackageInfoBundler> {

	public final Provider2<ApplicationInfo> appInfoProvider;
	public final Provider2<PackageInfo> packageInfoProvider;

	public AppInfoFactory(
			Provider2<ApplicationInfo> appInfoProvider, Provider2<PackageInfo> packageInfoProvider) {
		this.appInfoProvider = appInfoProvider;
		this.packageInfoProvider = packageInfoProvider;
	}

	/** Creates a new factory for {@link PackageInfoBundler}s. */
	public static AppInfoFactory create(
			Provider2<ApplicationInfo> applicationInfoProvider,
			Provider2<PackageInfo> packageInfoProvider) {
		return new AppInfoFactory(applicationInfoProvider, packageInfoProvider);
	}

	@Override
	public PackageInfoBundler get() {
		// Both providers are queried anew on every call, application info first.
		return new PackageInfoBundler(appInfoProvider.get(), packageInfoProvider.get());
	}
}

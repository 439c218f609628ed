/*
 * Looks up the app's PackageInfo on demand from two providers: a Context, and the ApplicationInfo
 * whose package name is queried.
 */
package ads.client;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import androidx.annotation.Nullable;
import security.context.ContextHelperHolder;

/**
 * The app's package info, looked up by the package name of its application info. Null when the
 * package manager does not know the package.
 */
public final class ApplicationInfoFactory2 implements Factory<PackageInfo> {
  public final Provider2<Context> contextProvider;
  public final Provider2<ApplicationInfo> applicationInfoProvider;

  public ApplicationInfoFactory2(Provider2<Context> contextProvider, Provider2<ApplicationInfo> applicationInfoProvider) {
    this.contextProvider = contextProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  public static ApplicationInfoFactory2 create(Provider2<Context> contextProvider, Provider2<ApplicationInfo> applicationInfoProvider) {
    return new ApplicationInfoFactory2(contextProvider, applicationInfoProvider);
  }

  @Override
  @Nullable
  public final PackageInfo get() {
    // Both providers are asked on every get, so each call queries the package manager again.
    Context context = contextProvider.get();
    ApplicationInfo applicationInfo = applicationInfoProvider.get();
    try {
      // Flags 0 asks for none of the optional parts of the package info.
      return ContextHelperHolder.getHelper(context).getPackageInfo(applicationInfo.packageName, 0);
    } catch (PackageManager.NameNotFoundException e) {
      // A missing package gives null rather than an exception, so every user of this factory has
      // to accept a null PackageInfo.
      return null;
    }
  }
}

// Stand-in for the host services' availability check (the host that loads this module is not
// here): it reads the host services package from the package manager. Status 0 is available,
// 1 missing, 2 older than the version asked for.
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class ServiceAvailability {
  public static final String HOST_PACKAGE = "com.google.android.gms";
  private static final ServiceAvailability instance = new ServiceAvailability();

  public static ServiceAvailability getInstance() {
    return instance;
  }

  public int getStatus(Context context, int minimumVersion) {
    int version = getApkVersion(context);
    if (version == 0) {
      return 1;
    }
    // A disabled host package still gets status 0 here, whereas the Google Play services
    // availability check reports such a package as disabled.
    return version < minimumVersion ? 2 : 0;
  }

  /** The installed host package's version code, 0 when it is not installed. */
  public int getApkVersion(Context context) {
    try {
      PackageInfo info = context.getPackageManager().getPackageInfo(HOST_PACKAGE, 0);
      return info.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      return 0;
    }
  }
}

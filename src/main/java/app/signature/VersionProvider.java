package app.signature;

import android.content.Context;
import android.content.pm.PackageManager;

/** The version of the app's own APK. */
public final class VersionProvider {
  /**
   * Created eagerly when the class loads; getInstance and this field give the same object.
   */
  public static final VersionProvider instance = new VersionProvider();

  public static VersionProvider getInstance() {
    return instance;
  }

  /** The app's version code, or -1 when the package manager doesn't know the app. */
  public long getApkVersion(Context context) {
    try {
      // Looks up the app's own package with flags 0. getLongVersionCode needs API level 28 or
      // later.
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
    } catch (PackageManager.NameNotFoundException e) {
      return -1L;
    }
  }
}

package ads.client;

/** The helpers that depend on the platform version; ServiceLocator picks one by SDK_INT. */
public class OsVersion {
  public final int sdkVersion;

  public OsVersion(int sdkVersion) {
    this.sdkVersion = sdkVersion;
  }

  public static OsVersion forSdkVersion(int sdkVersion) {
    return new OsVersion(sdkVersion);
  }
}

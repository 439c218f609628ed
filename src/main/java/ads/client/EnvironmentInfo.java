/*
 * Holds the context, version info and client config in final fields set once by the constructor;
 * nothing here checks them for null.
 */
package ads.client;

import android.content.Context;

/** The environment the root component runs in: the app's context, its version info and client config. */
public final class EnvironmentInfo {
  public final Context context;
  public final AdSizeParcel versionInfo;
  public final ClientConfig clientConfig;

  public EnvironmentInfo(Context context, AdSizeParcel versionInfo, ClientConfig clientConfig) {
    this.context = context;
    this.versionInfo = versionInfo;
    this.clientConfig = clientConfig;
  }
}

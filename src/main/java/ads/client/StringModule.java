/*
 * Keeps the Context and the AdSizeParcel it was built with; provide returns that same parcel
 * object on every call, and the context is exposed only as a field.
 */
package ads.client;

import android.content.Context;

/**
 * The root component's module of the values it is created with: the application's Context and
 * the version information parcel that the component hands out.
 */
public final class StringModule {
  public final Context context;
  public final AdSizeParcel versionInfo;

  public StringModule(Context context, AdSizeParcel versionInfo) {
    this.context = context;
    this.versionInfo = versionInfo;
  }

  public final AdSizeParcel provide() {
    return versionInfo;
  }
}

package ads.client;

import android.content.Context;

/** The device features of one context, which the device metrics are read against. */
public final class DeviceHelper {
  public final Context context;

  public DeviceHelper(Context context) {
    this.context = context;
  }
}

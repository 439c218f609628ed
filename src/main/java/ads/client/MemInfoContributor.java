/*
 * Callback that stores a memory-info bundle under "android_mem_info" inside the request bundle's
 * "device" sub-bundle.
 */
package ads.client;

import android.os.Bundle;

public final class MemInfoContributor implements Callback3<Bundle> {

  public final Bundle memInfo;

  public MemInfoContributor(Bundle memInfo) {
    this.memInfo = memInfo;
  }

  @Override
  public final void onResult(Bundle bundle) {
    Bundle deviceBundle = BundleUtils.getBundleOrEmpty(bundle, "device");
    deviceBundle.putBundle("android_mem_info", memInfo);
    // The device bundle is put back so that the result is attached even when the fetched bundle
    // was not already stored under "device".
    bundle.putBundle("device", deviceBundle);
  }
}

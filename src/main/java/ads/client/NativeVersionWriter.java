/*
 * Bundle callback that writes native_version as 0; the class holds no state, so INSTANCE is
 * shared.
 */
package ads.client;

import android.os.Bundle;

public final class NativeVersionWriter implements BundleCallback {
   public static final BundleCallback INSTANCE = new NativeVersionWriter();

   @Override
   public final void onResult(Bundle bundle) {
      bundle.putInt("native_version", 0);
   }
}

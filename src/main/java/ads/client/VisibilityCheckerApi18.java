package ads.client;

import android.annotation.TargetApi;
import android.view.View;

/**
 * Variant that also treats a view with a window id as visible (API level 18).
 */
@TargetApi(18)
public class VisibilityCheckerApi18 extends DeviceInfoProvider {

  @Override
  public boolean isVisibleOnWindow(View view) {
    // getWindowId needs API 18. A view with a window id counts as visible even when the base check
    // says no.
    return super.isVisibleOnWindow(view) || view.getWindowId() != null;
  }

  @Override
  public final int getSdkLevel() {
    return 14;
  }
}

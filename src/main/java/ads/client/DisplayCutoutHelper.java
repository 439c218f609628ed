/*
 * Records the display cutout's bounding rectangles in the client config and switches how the
 * activity window lays out around the cutout. applyCutoutMode lets content extend into short-edge
 * cutouts and installs an insets listener on the decor view. It does so only when the cutout flag
 * is on, no cutout info is stored yet, and the activity is not in multi-window mode.
 * onApplyWindowInsets stores the rectangles as a string, sets the window back to never use the
 * cutout area, and passes the insets on to the view.
 */
package ads.client;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.Locale;

import javax.annotation.ParametersAreNonnullByDefault;

import ads.signals.internal.ServiceLocator;

/** Display cutout handling for API level 28 and above. */
@TargetApi(28)
@ParametersAreNonnullByDefault
public final class DisplayCutoutHelper extends MobileDataChecker {

  /**
   * Info is recorded only while the config holds none, and an empty string means no cutout. Each
   * rectangle becomes left,top,right,bottom, and rectangles are joined by a bar, so two rects give
   * 0,0,100,80|0,2000,100,2080.
   */
  public static WindowInsets onApplyWindowInsets(Activity activity, View view, WindowInsets insets) {
    if (ServiceLocator.getInstance().getClientConfig().getCutoutInfo() == null) {
      DisplayCutout cutout = insets.getDisplayCutout();
      String info = "";
      if (cutout != null) {
        ClientConfig clientConfig = ServiceLocator.getInstance().getClientConfig();
        for (Rect r : cutout.getBoundingRects()) {
          String str =
              String.format(Locale.US, "%d,%d,%d,%d", r.left, r.top, r.right, r.bottom);
          if (!TextUtils.isEmpty(info)) {
            info = String.valueOf(info).concat("|");
          }
          info = String.valueOf(info).concat(str);
        }
        clientConfig.setCutoutInfo(info);
      } else {
        ServiceLocator.getInstance().getClientConfig().setCutoutInfo("");
      }
    }
    // Runs whether or not info was recorded this call, so the window always ends in NEVER mode.
    setCutoutMode(false, activity);
    return view.onApplyWindowInsets(insets);
  }

  @Override
  public final void applyCutoutMode(Activity activity) {
    if (AdLogger.getInstance().getValue(FeatureFlags.cutoutFlag).booleanValue()
        && ServiceLocator.getInstance().getClientConfig().getCutoutInfo() == null
        && !activity.isInMultiWindowMode()) {
      setCutoutMode(true, activity);
      activity
          .getWindow()
          .getDecorView()
          .setOnApplyWindowInsetsListener(new ActivityInsetsListener(this, activity));
    }
  }

  public static void setCutoutMode(boolean enableSplit, Activity activity) {
    Window window = activity.getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    int mode =
        enableSplit
            ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
    // Writes the attributes back only when the mode actually changes.
    if (mode != params.layoutInDisplayCutoutMode) {
      params.layoutInDisplayCutoutMode = mode;
      window.setAttributes(params);
    }
  }
}

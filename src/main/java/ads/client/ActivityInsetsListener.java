/*
 * Hands each window-insets pass on a view to the static DisplayCutoutHelper.onApplyWindowInsets,
 * together with the activity captured at construction, and returns whatever insets that helper
 * gives back.
 */
package ads.client;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

/** Passes the window insets together with the activity on to DisplayCutoutHelper. */
public final class ActivityInsetsListener implements View.OnApplyWindowInsetsListener {

  public final Activity activity;

  public ActivityInsetsListener(DisplayCutoutHelper insetsHelper, Activity activity) {
    this.activity = activity;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
    return DisplayCutoutHelper.onApplyWindowInsets(activity, view, insets);
  }
}

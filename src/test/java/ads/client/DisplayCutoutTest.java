/*
 * Turns on the display_cutout flag by writing it into the flag preferences, clears the cached
 * client config, and runs DisplayCutoutHelper.applyCutoutMode on a live activity. The first call
 * sets the window to SHORT_EDGES and records no cutout info. Recording happens only once window
 * insets are dispatched to the decor view.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.view.WindowInsets;
import android.view.WindowManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.signals.internal.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class DisplayCutoutTest {

  @Test
  public void theCutoutIsRecordedOnceFromTheWindowInsets() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    AdLogger.getInstance().preferences = null;
    FeatureFlags.init(context);
    android.content.SharedPreferences.Editor editor =
        context.getSharedPreferences(FlagStore.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
    // Writes display_cutout as true into the flag store's preferences. commit writes
    // synchronously, so the flag is stored before the helper runs.
    AdLogger.getFlagRegistry().saveToPreferences(editor, 0, new JSONObject().put("display_cutout", true));
    editor.commit();
    ServiceLocator.getEventLog().initialize(context, null);
    // Cleared so that the null cutout info asserted below belongs to this run.
    ServiceLocator.getInstance().clientConfig = null;
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    DisplayCutoutHelper helper = new DisplayCutoutHelper();

    helper.applyCutoutMode(activity);
    // Still null: the call sets the window mode but records nothing until insets arrive.
    assertNull(ServiceLocator.getInstance().getClientConfig().getCutoutInfo());
    assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
        activity.getWindow().getAttributes().layoutInDisplayCutoutMode);

    // Insets without a cutout record "" and put the mode back to NEVER; later calls change nothing.
    activity.getWindow().getDecorView().dispatchApplyWindowInsets(new WindowInsets.Builder().build());
    assertEquals("", ServiceLocator.getInstance().getClientConfig().getCutoutInfo());
    assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER,
        activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
    // Runs a second time after the empty record, to check that it leaves the mode alone.
    helper.applyCutoutMode(activity);
    assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER,
        activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
  }
}

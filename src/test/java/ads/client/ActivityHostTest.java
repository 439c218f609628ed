/*
 * Builds an ActivityHost on a live Robolectric activity, with a recording OverlayLifecycleListener
 * as its lifecycle target. A web view created from an AdSize exposes browser state, and the test
 * reads its width, height and full-screen flag from that state. The host is then wrapped in a
 * PauseResumeListener, and onShow followed by onHide must reach the target as pause and then
 * resume.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.signals.internal.OverlayLifecycleListener;

/**
 * The host builds its web views at the ad's size, and its PauseResumeListener pauses the host's
 * lifecycle target on show and resumes it on hide.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityHostTest {

  @Test
  public void webViewTakesTheAdSizeAndShowPausesTheTarget() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    List<String> calls = new ArrayList<>();
    OverlayLifecycleListener target = new OverlayLifecycleListener() {
      @Override public void onPause() { calls.add("pause"); }
      @Override public void onResume() { calls.add("resume"); }
      @Override public void onOpened() {}
      @Override public void onDestroyed() {}
    };
    ActivityHost host = new ActivityHost(activity, AdSizeParcel.createDefault(), target);

    // Height is given as the second and third arguments and width as the fifth and sixth. Each
    // pair holds equal values, so the assertions below cannot tell the two members of a pair
    // apart.
    AdSize size = new AdSize("300x250", 250, 250, false, 300, 300, null, false, false, false);
    AdWebView3 view = host.createWebView(size);
    assertEquals(300, view.getBrowserState().width);
    assertEquals(250, view.getBrowserState().height);
    assertFalse(view.getBrowserState().isFullScreen());

    PauseResumeListener listener = new PauseResumeListener(host);
    listener.onShow();
    listener.onHide();
    // onOpened and onDestroyed record nothing, so the list holds only pause and resume calls, and
    // its order shows that show pauses before hide resumes.
    assertEquals(List.of("pause", "resume"), calls);
  }
}

package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ads.core.AdView;
import standin.AdServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsExample.FinishingWebView.class)
public class BannerRefreshTest {
  @BeforeClass
  public static void startAdServer() throws Exception {
    AdsExample.server = AdServer.start(0);
  }

  @AfterClass
  public static void stopAdServer() {
    AdsExample.server.stop();
  }

  @Test
  public void afterTheRefreshIntervalItsResponseNamesTheBannerIsReplacedByTheNextAndDestroyed() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AdsExample.useStandInAdServer(RuntimeEnvironment.getApplication());
    AdsExample.PrintingListener listener = new AdsExample.PrintingListener();
    AdView adView = AdsExample.loadBanner(activity, "example/banner", listener);
    // The AdView's first child is the ad frame, which holds the shown banner.
    ViewGroup adFrame = (ViewGroup) adView.getChildAt(0);
    View shown = adFrame.getChildAt(0);
    View first = shown;
    // Descends through first children to the first banner's ad web view, kept so it can be checked
    // after the swap.
    while (!(first instanceof AdWebViewImpl)) {
      first = ((ViewGroup) first).getChildAt(0);
    }

    listener.events.clear();
    // idleFor moves the looper clock forward and runs the delayed tasks due by then, so the
    // refresh fires without a real wait.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(AdServer.REFRESH_INTERVAL));
    AdsExample.waitForAnEvent(listener);

    assertEquals(List.of("onAdLoaded"), listener.events);
    // One child: the new banner replaced the old one instead of being added beside it.
    assertEquals(1, adFrame.getChildCount());
    assertNotSame(shown, adFrame.getChildAt(0));
    assertTrue(((AdWebViewImpl) first).destroyed);
  }
}

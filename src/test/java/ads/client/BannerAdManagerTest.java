package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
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

/**
 * The banner's manager (BannerAdManagerShim, as the client's AdView gets it): a failed load is told
 * to each of the request's failure listeners, not only the manager's; pausing and resuming the
 * manager pauses and resumes the shown banner's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsExample.FinishingWebView.class)
public class BannerAdManagerTest {
  @BeforeClass
  public static void startAdServer() throws Exception {
    AdsExample.server = AdServer.start(0);
  }

  @AfterClass
  public static void stopAdServer() {
    AdsExample.server.stop();
  }

  private static BannerAdManagerShim loadBanner(AdsExample.PrintingListener listener) throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AdsExample.useStandInAdServer(RuntimeEnvironment.getApplication());
    AdView adView = AdsExample.loadBanner(activity, "example/banner", listener);
    return (BannerAdManagerShim) adView.delegate.remoteAd;
  }

  @Test
  public void aFailedLoadIsToldToEachOfTheRequestsFailureListeners() throws Exception {
    AdsExample.PrintingListener listener = new AdsExample.PrintingListener();
    BannerAdManagerShim shim = loadBanner(listener);
    listener.events.clear();
    List<Integer> otherListener = new ArrayList<>();
    SetModule listeners = new SetModule.Builder().addErrorCallback2(shim.adListenerHolder, Singletons.directExecutor)
        .addErrorCallback2(otherListener::add, Singletons.directExecutor).build();
    AdRequestConfig.Builder requestConfig = new AdRequestConfig.Builder();
    requestConfig.setContext(shim.context);
    requestConfig.setSignals(new AdRequestBuilder2().setAdSize(shim.adSize).setAdUnitId(shim.adUnitId)
        .setAdRequest(shim.lastRequest).build());
    AdConfigs request = shim.appComponent.newScreenBuilder().setTimer(requestConfig.build()).setPrimary(listeners)
        .setScheduler(new ListenerSet(Collections.emptySet())).setStatsCollector(new ValueHolder(null))
        .setConfig(new TimerHolder(null)).setLogger(new ViewGroupHolder(shim.adFrame)).build();

    new BannerAdCallback(shim, request).onFailure(new ErrorCodeException(3));

    assertEquals(List.of(3), otherListener);
    assertEquals(List.of("onAdFailedToLoad 3"), listener.events);
  }

  @Test
  public void theShownBannersPagePausesAndResumesWithTheManager() throws Exception {
    BannerAdManagerShim shim = loadBanner(new AdsExample.PrintingListener());
    View view = shim.adFrame;
    while (!(view instanceof AdWebViewImpl)) {
      view = ((ViewGroup) view).getChildAt(0);
    }

    shim.pause();
    shim.resume();
    assertTrue(shadowOf((AdWebViewImpl) view).wasOnPauseCalled());
    assertTrue(shadowOf((AdWebViewImpl) view).wasOnResumeCalled());
  }
}

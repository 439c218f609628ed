/*
 * Runs a signals-only request against a local AdServer started on a free port. The
 * RewardedAdParams go to a CompositeProvider together with a ConfigChain and a
 * NetHeaderProviderFactory that share one executor. The test awaits the provider's future while
 * idling the main looper. It then checks the payload's params, the extras echoed in bundleJson and
 * the ad unit the server recorded.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AdServer;

/** The signals-only request (AppComponent5's last step): its params go to the ad server and its answer comes back as a ParamsPayload. */
@RunWith(RobolectricTestRunner.class)
public class SignalsOnlyRequestTest {

  @Test
  public void theAnswersParamsComeBackWithTheRequestsBundle() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The server is kept in AdsExample.server and stopped in finally, so a failed assertion still
    // shuts it down.
    AdsExample.server = AdServer.start(0);
    try {
      AdsExample.useStandInAdServer(app);
      // The chain needs load callbacks, but this test checks none of them.
      LoadCallbacks<ComponentType> callbacks = new LoadCallbacks<ComponentType>() {
        @Override public void onError(ResultWrapper<ComponentType, ?> w, Throwable t) {}
        @Override public void onLoaded(ResultWrapper<ComponentType, ?> w) {}
        @Override public void onStarted(ResultWrapper<ComponentType, ?> w) {}
        @Override public void onCompleted(ResultWrapper<ComponentType, ?> w) {}
      };
      // The chain and the header provider share one executor.
      CacheAdapter executor = Singletons.create(Executors.newSingleThreadExecutor());
      ConfigChain chain = new ConfigChain(executor, Executors.newSingleThreadScheduledExecutor(), callbacks);
      Bundle extras = new Bundle();
      // This extra is expected back in the payload's bundleJson as sdk "signals".
      extras.putString("sdk", "signals");
      RewardedAdParams params = new RewardedAdParams(extras, AdSizeParcel.createDefault(),
          app.getApplicationInfo(), "unit/signals", new ArrayList<>(), null, app.getPackageName(), false, "");

      ListenableFuture<ParamsPayload> payload = new CompositeProvider(() -> chain,
          new NetHeaderProviderFactory(() -> executor, () -> new ContextRef(app)),
          () -> Futures.immediateSuccessful(params)).get();
      // Waits up to ten seconds and idles the main looper each round, so that anything posted to
      // it can run. The one-second get that follows fails if the future is still pending.
      for (long end = System.currentTimeMillis() + 10000; !payload.isDone() && System.currentTimeMillis() < end; ) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
      }

      ParamsPayload result = payload.get(1, TimeUnit.SECONDS);
      assertEquals("params of unit/signals", result.params);
      assertEquals("signals", new JSONObject(result.bundleJson).getString("sdk"));
      // The first request the server saw must name the ad unit given in the params.
      assertEquals("unit/signals", AdsExample.server.adRequests.get(0).get("ad_unit"));
    } finally {
      AdsExample.server.stop();
    }
  }
}

package ads.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.signals.internal.SignalConfig;
import app.ads.core.AdRequest;
import standin.AdServer;

/**
 * A native loader's request built as AdLoader2 builds it over the root component (AppComponent's
 * newAdRequestBuilder, RendererComponent) asks the ad server for a native ad: its response carries
 * the ad's assets.
 */
@RunWith(RobolectricTestRunner.class)
public class RootNativeResponseTest {
  @Test
  public void aNativeLoadersRequestThroughTheRootAsksTheServerForTheNativeFormat() throws Exception {
    AdsExample.server = AdServer.start(0);
    try {
      Context context = RuntimeEnvironment.getApplication();
      AdsExample.useStandInAdServer(context);
      AppComponent root = new AppComponent(new AdapterModule(), new StringModule(context, new AdSizeParcel(12451009, 15000000, true)),
          new AdTrackerModule(), new DataModule(new SignalConfig(null, null, null, null)), new GmsModule());
      AdRequestBuilder2 slot = new AdLoaderBuilderImpl(context, "example/native").requestBuilder;
      slot.setAdRequest(RequestParcelFactory.toParcel(context, new AdRequest.Builder().build().getRequest()));
      AdRequestBuilder builder = root.newAdRequestBuilder();
      builder.setTracker(new AdRequestConfig.Builder().setContext(context).setSignals(slot.build()).build());
      builder.setConfig(new SetModule.Builder().build());
      builder.setListener(new AdLoader2.AdListener(new MediationBuilder().newSession(), null));
      RendererComponent request = (RendererComponent) builder.build();

      ListenableFuture<RenderRequest> rendered = request.adResponseFutureProvider.get();
      long end = System.nanoTime() + 10_000_000_000L;
      while (!rendered.isDone() && System.nanoTime() < end) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
      }
      AdResponse response = rendered.get(1, TimeUnit.SECONDS).adResponses.responses.get(0);
      assertEquals("Headline of example/native",
          response.ad.response.getJSONArray("ads").getJSONObject(0).getString("headline"));
    } finally {
      AdsExample.server.stop();
    }
  }
}

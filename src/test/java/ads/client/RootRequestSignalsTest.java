/*
 * Builds one native request through AppComponent and checks that the signal bundle provided by the
 * resulting RendererComponent contains the publisher extras given with the request. The slot's ad
 * unit, size and request parcel become signals through build and go with the extras into the
 * request builder's tracker config.
 */
package ads.client;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.signals.internal.SignalConfig;
import app.ads.core.AdRequest;

/**
 * A native request built as AdLoader2 builds it over the root component (AppComponent's
 * newAdRequestBuilder, RendererComponent): its signal sources all write into one bundle, the
 * request's extras among them.
 */
@RunWith(RobolectricTestRunner.class)
public class RootRequestSignalsTest {
  @Test
  public void aNativeRequestsSignalsAreCollectedIntoOneBundleThroughTheRootComponent() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The module arguments are only what the root component's constructor requires, and the
    // SignalConfig leaves all four of its fields null.
    AppComponent root = new AppComponent(new AdapterModule(), new StringModule(context, new AdSizeParcel(12451009, 15000000, true)),
        new AdTrackerModule(), new DataModule(new SignalConfig(null, null, null, null)), new GmsModule());
    AdRequestBuilder2 slot = new AdRequestBuilder2();
    slot.setAdUnitId("example/native");
    slot.setAdSize(new AdSize());
    slot.setAdRequest(RequestParcelFactory.toParcel(context, new AdRequest.Builder().build().getRequest()));
    Bundle extras = new Bundle();
    extras.putString("publisher_extra", "value");
    AdRequestBuilder builder = root.newAdRequestBuilder();
    builder.setTracker(new AdRequestConfig.Builder().setContext(context).setSignals(slot.build()).setExtras(extras).build());
    builder.setConfig(new SetModule.Builder().build());
    builder.setListener(new AdLoader2.AdListener(new MediationBuilder().newSession(), null));
    // build returns the request graph, which this test casts to RendererComponent to reach its
    // signal bundle provider.
    RendererComponent request = (RendererComponent) builder.build();

    // The bundle arrives as a future, and the ten-second limit makes a hang fail the test instead
    // of blocking it.
    Bundle signals = request.signalBundleFutureProvider.get().get(10, TimeUnit.SECONDS);
    assertEquals("value", signals.getString("publisher_extra"));
  }
}

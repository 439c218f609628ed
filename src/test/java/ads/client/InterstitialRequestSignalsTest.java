package ads.client;

import static org.junit.Assert.assertNotNull;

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
 * The interstitial's request component over the root (as InterstitialAdManager.loadAd builds it)
 * collects the request's signals: every producer of its signal set writes the bundle.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialRequestSignalsTest {

  @Test
  public void theRootsInterstitialRequestCollectsItsSignals() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    AppComponent root = new AppComponent(new AdapterModule(),
        new StringModule(context, new AdSizeParcel(12451009, 15000000, true)), new AdTrackerModule(),
        new DataModule(new SignalConfig(null, null, null, null)), new GmsModule());
    AdRequestBuilder2 requestBuilder = new AdRequestBuilder2();
    requestBuilder.setAdSize(new AdSize());
    requestBuilder.setAdUnitId("example/interstitial");
    requestBuilder.setAdRequest(RequestParcelFactory.toParcel(context, new AdRequest.Builder().build().getRequest()));
    SignalsRequestBuilder signals = root.newSignalsRequestBuilder();
    AdRequestConfig.Builder options = new AdRequestConfig.Builder();
    options.setContext(context);
    options.setSignals(requestBuilder.build());
    signals.setSignalOptions(options.build());
    signals.setDeviceInfo(new SetModule.Builder().build());
    signals.setAdOptions(new ValueHolder(null));

    AdRenderingComponent request = (AdRenderingComponent) signals.build();
    Bundle bundle = request.pendingSignalsProvider.get().get(10, TimeUnit.SECONDS);
    assertNotNull(bundle);
  }
}

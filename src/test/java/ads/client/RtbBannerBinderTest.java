/*
 * Drives an RTB banner through ContentBinder from start to end. A parsed AdResponse carries the
 * bid, and an AdapterLoaderResult pairs an RtbAdapterProxy over the named adapter with an
 * AdapterListener. loadAdAsync passes the bid to the adapter, and the adapter's failure string
 * reaches the AdLoadListener3 as an error code. A second step sets a view on the binder and
 * expects the AdapterBannerAd from loadAd to expose that same view. The AdConfigs given to
 * ContentBinder returns null from every method, so neither step may need any of its components.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import ads.mediation.LoadedAd;
import ads.mediation.ResultCallback;
import ads.signals.mediation.Forwarder;
import ads.signals.mediation.Message;
import app.ads.callback.Callback;
import app.ads.core.callback.MessageCallback;
import app.ads.core.callback.NativeAdMapper;
import app.ads.core.mediation.callback.MediationCallback;
import app.mobile.ads.sdk.api.mediation.BannerAdConfig;
import app.mobile.ads.sdk.api.mediation.InterstitialAdConfig;
import app.mobile.ads.sdk.api.mediation.NativeAdConfig;
import app.mobile.ads.sdk.api.mediation.RewardedAdConfig;
import app.mobile.ads.sdk.api.mediation.RtbSignals;
import app.mobile.platform.services.base.util.VersionSource;

import com.google.android.gms.ads.mediation.rtb.RtbAdapter;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RtbBannerBinderTest {

  /** A bidding adapter that has no banner for the bid it is given. */
  public static class BiddingAdapter implements RtbAdapter {
    /**
     * Static so the test can read the bid, although AdapterLoader5 makes the adapter instance from
     * the class name.
     */
    static String bid;

    @Override public void collectSignals(RtbSignals.SignalResponse response, MediationCallback callback) { }
    @Override public void loadBannerAd(BannerAdConfig config, Callback<Object, Object> callback) {
      bid = config.bidResponse;
      // The adapter reports through onResult with a message instead of producing a banner. The
      // test expects this to become the listener's "failed 0".
      callback.onResult("no banner for this bid");
    }
    @Override public void loadInterstitialAd(InterstitialAdConfig config, ResultCallback<LoadedAd, Object> callback) { }
    @Override public void loadRewardedAd(RewardedAdConfig config, Forwarder<Message, Object> callback) { }
    @Override public void loadNativeAd(NativeAdConfig config, MessageCallback<NativeAdMapper, Object> callback) { }
    @Override public VersionSource getSDKVersionInfo() { return null; }
    @Override public VersionSource getVersionInfo() { return null; }
  }

  @Test
  public void anRtbBannerBidGoesToTheAdapterItsFailureToTheLoadAndTheBannerBindsTheAdaptersView() throws Exception {
    AdRequestBuilder2 builder = new AdRequestBuilder2();
    builder.adSize = new AdSize();
    // These values only have to build a request; none of them is asserted on here.
    builder.adRequest = new AdRequestParcel(8, 0, null, 0, null, false, 0, false, null, null, null, null,
        null, null, null, null, null, false, null, 0, null);
    RenderRequest request = new RenderRequest(new ConfigHolder(new AdSlot(builder, null)), null);
    // The bid_response field is expected to reach the adapter unchanged as config.bidResponse.
    // ad_sizes gives a 320 by 50 size.
    AdResponse response = new AdResponse(new android.util.JsonReader(new StringReader(
        "{\"bid_response\":\"bid-1\",\"data\":{},\"ad_sizes\":[{\"width\":320,\"height\":50}]}")));
    List<String> heard = new ArrayList<>();
    AdapterListener listener = new AdapterListener();
    // Events are recorded as strings, so a single list assertion checks both their order and their
    // count.
    listener.onResult(new AdLoadListener3() {
      @Override public void onAdLoaded() { heard.add("loaded"); }
      @Override public void onAdFailedToLoad(int code) { heard.add("failed " + code); }
    });
    AdapterLoaderResult result = new AdapterLoaderResult<>(
        new RtbAdapterProxy(AdapterLoader5.loadAdapter(BiddingAdapter.class.getName()).asBinder()), listener, "bidder");
    ContentBinder binder = new ContentBinder(RuntimeEnvironment.getApplication(), new AdConfigs() {
      @Override public ScopedBindings bannerAdComponent(AdContext context, ConfigModule module) { return null; }
      @Override public FullscreenAdComponent fullscreenAdComponent(AdContext context, FullscreenModule module) { return null; }
      @Override public LoadListenerDispatcher getLoadListenerDispatcher() { return null; }
      @Override public ListenableFuture<ConfigEntry> getBannerAdResult() { return null; }
      @Override public AdFetcher<BannerAd> getBannerRendererRegistry() { return null; }
    });

    // Both assertions read their results as soon as this returns, with no waiting. So the test
    // expects the adapter call and the failure callback to have finished by then.
    binder.loadAdAsync(request, response, result);
    assertEquals("bid-1", BiddingAdapter.bid);
    assertEquals(List.of("failed 0"), heard);

    View view = new View(RuntimeEnvironment.getApplication());
    // The view must be set before loadAd, which is expected to hand this instance to the banner's
    // module.
    ContentBinder.setAdView(binder, view);
    AdapterBannerAd banner = (AdapterBannerAd) binder.loadAd(request, response, result);
    assertSame(view, banner.module.getView());
  }
}

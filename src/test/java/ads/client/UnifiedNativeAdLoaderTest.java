/*
 * Checks that a native load for a bid reaches a bidding adapter through a binder proxy, that the
 * adapter's failure reaches the load's listener, and that the synchronous loadAd refuses the same
 * request. The adapter class is loaded by name, and its binder is wrapped in RtbAdapterProxy. That
 * proxy is held in an AdapterLoaderResult together with the listener, and loadAdAsync then drives
 * the call to loadNativeAd.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.RemoteException;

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
public class UnifiedNativeAdLoaderTest {

  /** A bidding adapter that has no native ad for the bid it is given. */
  public static class BiddingAdapter implements RtbAdapter {
    /**
     * Static, so the test can read it after the call; it holds the bid response of the last
     * loadNativeAd call in this process and is never reset.
     */
    static String bid;

    @Override public void collectSignals(RtbSignals.SignalResponse response, MediationCallback callback) { }
    @Override public void loadBannerAd(BannerAdConfig config, Callback<Object, Object> callback) { }
    @Override public void loadInterstitialAd(InterstitialAdConfig config, ResultCallback<LoadedAd, Object> callback) { }
    @Override public void loadRewardedAd(RewardedAdConfig config, Forwarder<Message, Object> callback) { }
    @Override public void loadNativeAd(NativeAdConfig config, MessageCallback<NativeAdMapper, Object> callback) {
      bid = config.bidResponse;
      // Reports failure with a message only; the listener then hears code 0, as the expected
      // "failed 0" shows.
      callback.onMessage("no native ad for this bid");
    }
    @Override public VersionSource getSDKVersionInfo() { return null; }
    @Override public VersionSource getVersionInfo() { return null; }
  }

  @Test
  public void anRtbNativeLoadGoesToTheAdapterAndItsFailureToTheLoadAndOnlyUnifiedAdsLoad() throws Exception {
    AdRequestBuilder2 builder = new AdRequestBuilder2();
    builder.adRequest = new AdRequestParcel(8, 0, null, 0, null, false, 0, false, null, null, null, null,
        null, null, null, null, null, false, null, 0, null);
    RenderRequest request = new RenderRequest(new ConfigHolder(new AdSlot(builder, null)), null);
    // The bid_response value "bid-1" is what loadNativeAd later sees in config.bidResponse; the
    // empty data object carries nothing else.
    AdResponse response = new AdResponse(new android.util.JsonReader(new StringReader("{\"bid_response\":\"bid-1\",\"data\":{}}")));
    List<String> heard = new ArrayList<>();
    AdapterListener listener = new AdapterListener();
    // Records each outcome as a string, so one assertion checks both which callback ran and the
    // code it got.
    listener.onResult(new AdLoadListener3() {
      @Override public void onAdLoaded() { heard.add("loaded"); }
      @Override public void onAdFailedToLoad(int code) { heard.add("failed " + code); }
    });
    AdapterLoaderResult result = new AdapterLoaderResult<>(
        new RtbAdapterProxy(AdapterLoader5.loadAdapter(BiddingAdapter.class.getName()).asBinder()), listener, "bidder");
    UnifiedNativeAdLoader loader = new UnifiedNativeAdLoader(RuntimeEnvironment.getApplication(), null);

    loader.loadAdAsync(request, response, result);
    assertEquals("bid-1", BiddingAdapter.bid);
    // Exactly one entry: the failure is heard once, and no loaded callback follows it.
    assertEquals(List.of("failed 0"), heard);

    // The same request through loadAd is refused with an AdException whose error code is 1.
    AdException refused = assertThrows(AdException.class, () -> loader.loadAd(request, response, result));
    assertEquals(1, refused.getErrorCode());
  }
}

/*
 * Checks that a bidding adapter created by class name and reached through an RtbAdapterProxy over
 * its binder receives what the caller sends. The banner test builds a request parcel and JSON
 * server parameters, calls loadRtbBannerAd through the proxy, then reads the BannerAdConfig the
 * adapter stored. The signals test calls collectSignals with a format name and a callback stub,
 * then checks the format the adapter saw and the string the stub got back. Static fields carry the
 * results out because the test never holds the adapter instance.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import ads.mediation.LoadedAd;
import ads.mediation.ResultCallback;
import ads.signals.mediation.Forwarder;
import ads.signals.mediation.Message;
import app.ads.callback.Callback;
import app.ads.core.AdFormat;
import app.ads.core.callback.MessageCallback;
import app.ads.core.callback.NativeAdMapper;
import app.ads.core.mediation.callback.MediationCallback;
import app.mobile.ads.sdk.api.mediation.BannerAdConfig;
import app.mobile.ads.sdk.api.mediation.InterstitialAdConfig;
import app.mobile.ads.sdk.api.mediation.NativeAdConfig;
import app.mobile.ads.sdk.api.mediation.RewardedAdConfig;
import app.mobile.ads.sdk.api.mediation.RtbSignals;
import app.mobile.platform.services.base.util.VersionSource;
import ipc.objectwrapper.ObjectWrapper2;

import com.google.android.gms.ads.mediation.rtb.RtbAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RtbAdapterTest {

    /** A bidding adapter as the app would ship it; AdapterLoader5 creates it by its name. */
    public static class BiddingAdapter implements RtbAdapter {
        /**
         * Static because AdapterLoader5 creates the instance from the class name, so the test can
         * only read what the adapter got through the class. Each load overwrites it, and the value
         * lives on across the tests in this class.
         */
        static BannerAdConfig banner;
        static RtbSignals.SignalResponse signals;

        @Override public void collectSignals(RtbSignals.SignalResponse response, MediationCallback callback) {
            signals = response;
            // The string is built from the format enum, so a "native" request yields "signals of
            // NATIVE", which the signals test expects at its stub.
            callback.onSuccess("signals of " + response.configuration.format);
        }
        @Override public void loadBannerAd(BannerAdConfig config, Callback<Object, Object> callback) { banner = config; }
        @Override public void loadInterstitialAd(InterstitialAdConfig config, ResultCallback<LoadedAd, Object> callback) { }
        @Override public void loadRewardedAd(RewardedAdConfig config, Forwarder<Message, Object> callback) { }
        @Override public void loadNativeAd(NativeAdConfig config, MessageCallback<NativeAdMapper, Object> callback) { }
        /**
         * Both version methods return null, and no test here asks for version info.
         */
        @Override public VersionSource getSDKVersionInfo() { return null; }
        @Override public VersionSource getVersionInfo() { return null; }
    }

    /** The adapter, created by its class name, reached over its IRtbAdapter binder. */
    private static IAdLoaderService remoteAdapter() throws RemoteException {
        // The proxy over asBinder() makes the tests exercise the proxy and the service side
        // together, rather than calling the loaded service object directly as the last assertion
        // of the signals test does.
        return new RtbAdapterProxy(AdapterLoader5.loadAdapter(BiddingAdapter.class.getName()).asBinder());
    }

    @Test
    public void bannerLoadGivesTheAdapterItsParametersExtrasAndRating() throws RemoteException {
        Context context = RuntimeEnvironment.getApplication();
        Bundle extras = new Bundle();
        extras.putString("network", "key");
        Bundle customTargeting = new Bundle();
        // The extras are filed under the adapter's class name in the custom targeting bundle. The
        // test expects them back as config.networkExtras, so the key must match the adapter's
        // name.
        customTargeting.putBundle(BiddingAdapter.class.getName(), extras);
        // The test expects this parcel to produce isTestRequest true; no other argument is
        // asserted on.
        AdRequestParcel request = new AdRequestParcel(8, 0, null, 0, null, true, 0, false, null, null, null, null,
                customTargeting, null, null, null, null, false, null, 0, null);

        // The server parameters arrive as a JSON string. The number 7 is expected back as the
        // string "7" in serverParameters, and max_ad_content_rating as maxAdContentRating "T".
        remoteAdapter().loadRtbBannerAd("bid", "{\"placement\":7,\"max_ad_content_rating\":\"T\"}", request,
                ObjectWrapper2.wrap(context), null, null, new AdSizeParcel("320x50_mb", 320, 50, false, false));

        BannerAdConfig config = BiddingAdapter.banner;
        assertEquals("bid", config.bidResponse);
        assertEquals("7", config.serverParameters.getString("placement"));
        assertEquals("T", config.maxAdContentRating);
        assertEquals("key", config.networkExtras.getString("network"));
        assertTrue(config.isTestRequest);
        // assertSame shows that the context unwrapped from the ObjectWrapper2 is the very instance
        // passed in.
        assertSame(context, config.context);
    }

    @Test
    public void signalsOfTheNamedFormatReachTheCaller() throws RemoteException {
        String[] received = new String[1];
        SignalsCallbackStub caller = new SignalsCallbackStub() {
            @Override public void onSuccess(String signals) { received[0] = signals; }
            @Override public void onFailure(String error) { }
        };
        // The format goes over as the lower-case name "native" and must arrive as AdFormat.NATIVE.
        remoteAdapter().collectSignals(ObjectWrapper2.wrap(RuntimeEnvironment.getApplication()), "native", new Bundle(),
                new Bundle(), new AdSizeParcel("320x50_mb", 320, 50, false, false), caller);
        assertEquals(AdFormat.NATIVE, BiddingAdapter.signals.configuration.format);
        assertEquals("signals of NATIVE", received[0]);

        IAdLoaderService adapter = AdapterLoader5.loadAdapter(BiddingAdapter.class.getName());
        // Called on the loaded service directly, without the proxy, a request for "video" with
        // null arguments is expected to surface as a RemoteException.
        assertThrows(RemoteException.class, () -> adapter.collectSignals(null, "video", null, null, null, null));
    }
}

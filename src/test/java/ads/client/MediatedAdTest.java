package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.net.URLEncoder;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.core.AdRequest;
import app.ads.core.AdSizeAdapter;
import app.ads.core.AdView;
import app.mobile.sdk.core.api.mediation.AdEventListener;
import app.mobile.sdk.core.api.mediation.BannerAdEventListener;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import standin.AdServer;

/**
 * An ad whose answer from the ad server names a mediation adapter class loads through that
 * adapter, which the app's adapter creator makes, from the public ad classes.
 */
@RunWith(RobolectricTestRunner.class)
public class MediatedAdTest {
    AdServer server;

    /** A network's adapter as an app ships it: it loads at once, and the test clicks it. */
    public static class NetworkAdapter implements MediationBannerAdapter, MediationInterstitialAdapter {
        static NetworkAdapter last;
        BannerAdEventListener bannerListener;
        AdEventListener interstitialListener;
        View view;

        public NetworkAdapter() {
            last = this;
        }

        @Override
        public void requestBannerAd(Context context, BannerAdEventListener listener, Bundle serverParameters, Bundle networkExtras) {
            bannerListener = listener;
            view = new View(context);
            listener.onBannerAdLoaded(this);
        }

        @Override
        public void requestInterstitialAd(Context context, AdEventListener listener, Bundle serverParameters, Bundle networkExtras) {
            interstitialListener = listener;
            listener.onInterstitialLoaded(this);
        }

        @Override public View getBannerView() { return view; }
        @Override public void showInterstitial() {}
        @Override public void onDestroy() {}
        @Override public void onPause() {}
        @Override public void onResume() {}
    }

    @Before
    public void startAdServer() throws Exception {
        server = AdServer.start(0);
    }

    @After
    public void stopAdServer() {
        server.stop();
    }

    /** Points the ad address flag at the stand-in server, asking it for ads that name the adapter class. */
    void askForAdsThroughAdapter(String adapterClass) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AdLogger.getInstance().preferences = null;
        FeatureFlags.init(context);
        SharedPreferences.Editor editor = context.getSharedPreferences(FlagStore.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        AdLogger.getFlagRegistry().saveToPreferences(editor, 0,
                new JSONObject().put("ad_url", server.address() + "/getad?adapter=" + URLEncoder.encode(adapterClass, "UTF-8")));
        editor.commit();
    }

    static AdsExample.PrintingListener loadBanner(Activity activity) throws Exception {
        AdsExample.PrintingListener listener = new AdsExample.PrintingListener();
        AdView adView = new AdView(activity);
        activity.setContentView(adView);
        adView.setAdUnitId("example/mediated");
        adView.setAdSize(new AdSizeAdapter(320, 50));
        adView.setAdListener(listener);
        adView.loadAd(new AdRequest.Builder().build());
        AdsExample.waitForAnEvent(listener);
        return listener;
    }

    @Test
    public void aBannerNamingAnAdapterLoadsThroughItAndItsClickReachesTheListener() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        askForAdsThroughAdapter(NetworkAdapter.class.getName());
        NetworkAdapter.last = null;
        AdsExample.PrintingListener listener = loadBanner(activity);
        assertEquals(List.of("onAdLoaded"), listener.events);
        NetworkAdapter network = NetworkAdapter.last;
        View view = network.view;
        while (view.getParent() instanceof View && !(view.getParent() instanceof AdView)) {
            view = (View) view.getParent();
        }
        assertTrue(view.getParent() instanceof AdView);
        network.bannerListener.onBannerAdClicked(network);
        long end = System.nanoTime() + 5_000_000_000L;
        while (listener.events.size() < 2 && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(List.of("onAdLoaded", "onAdClicked"), listener.events);

        askForAdsThroughAdapter("com.example.NoSuchAdapter");
        assertEquals(List.of("onAdFailedToLoad 0"), loadBanner(activity).events);
    }
}

package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.ads.core.AdManager;
import app.ads.core.AdRequest;
import app.ads.core.AdSizeAdapter;
import app.ads.core.AdView;
import app.mobile.sdk.core.api.mediation.AdEventListener;
import app.mobile.sdk.core.api.mediation.BannerAdEventListener;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdAdapter;
import ads.rewarded.MediationReward;
import ads.rewarded.RewardedMediation;
import ipc.objectwrapper.ObjectWrapper2;
import standin.AdServer;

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
        boolean shown;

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

        @Override
        public void showInterstitial() {
            shown = true;
        }

        @Override public View getBannerView() { return view; }
        @Override public void onDestroy() {}
        @Override public void onPause() {}
        @Override public void onResume() {}
    }

    /** A network's rewarded video adapter: initialized on its first load, it loads at once, telling its listener on the main thread. */
    public static class RewardedAdapter implements MediationRewardedVideoAdAdapter {
        static RewardedAdapter last;
        RewardedMediation.Listener listener;
        boolean shown;

        @Override
        public void initialize(Context context, RewardedMediation.Listener listener, Bundle serverParameters, Bundle networkExtras) {
            this.listener = listener;
            last = this;
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationSucceeded(this));
        }

        @Override
        public void loadAd(Bundle serverParameters, Bundle networkExtras) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
        }

        @Override public boolean isInitialized() { return listener != null; }
        @Override public void showVideo() { shown = true; }
        @Override public void onDestroy() {}
        @Override public void onPause() {}
        @Override public void onResume() {}
    }

    /** A network's bidding adapter: its signals name the format, and it wins the bid of an ad unit that doesn't end in "lost". */
    public static class BiddingAdapter implements RtbAdapter {
        static String bidResponse;
        static boolean shown;
        static Bundle networkExtras;

        @Override public void collectSignals(RtbSignals.SignalResponse response, MediationCallback callback) {
            networkExtras = response.networkExtras;
            callback.onSuccess("signals of " + response.configuration.format);
        }
        @Override public void loadInterstitialAd(InterstitialAdConfig config, ResultCallback<LoadedAd, Object> callback) {
            bidResponse = config.bidResponse;
            if (bidResponse.endsWith("lost")) {
                callback.onResult("no bid won");
            } else {
                callback.onSuccess(context -> shown = true);
            }
        }
        @Override public void loadBannerAd(BannerAdConfig config, Callback<Object, Object> callback) {}
        @Override public void loadRewardedAd(RewardedAdConfig config, Forwarder<Message, Object> callback) {
            bidResponse = config.bidResponse;
            callback.onSuccess(context -> shown = true);
        }
        @Override public void loadNativeAd(NativeAdConfig config, MessageCallback<NativeAdMapper, Object> callback) {}
        @Override public VersionSource getSDKVersionInfo() { return null; }
        @Override public VersionSource getVersionInfo() { return null; }
    }

    @Before
    public void startAdServer() throws Exception {
        server = AdServer.start(0);
    }

    @After
    public void stopAdServer() {
        server.stop();
    }

    /** Points the ad address flag at the stand-in server, asking it for ads that name the adapter class (and the query's rest). */
    void askForAdsThroughAdapter(String adapterClass) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AdLogger.getInstance().preferences = null;
        FeatureFlags.init(context);
        SharedPreferences.Editor editor = context.getSharedPreferences(FlagStore.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        AdLogger.getFlagRegistry().saveToPreferences(editor, 0,
                new JSONObject().put("ad_url", server.address() + "/getad?adapter=" + adapterClass));
        editor.commit();
    }

    /** The root component, with the adapter creator as ClientApiImpl hands it the app's. */
    static AppComponent root(Context context, ServiceLookup adapterCreator) {
        AppComponent root = InterstitialRequestSignalsTest.root(context);
        root.getAdManager().setRequestConfiguration(adapterCreator);
        return root;
    }

    @Test
    public void aBannerNamingAnAdapterLoadsThroughItAndItsClickReachesTheListener() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        askForAdsThroughAdapter(NetworkAdapter.class.getName());
        NetworkAdapter.last = null;
        AdsExample.PrintingListener listener = new AdsExample.PrintingListener();
        AdsExample.loadBanner(activity, "example/mediated", listener);
        assertEquals(List.of("onAdLoaded"), listener.events);
        NetworkAdapter network = NetworkAdapter.last;
        assertTrue(inAdView(network.view));
        network.bannerListener.onBannerAdClicked(network);
        AdsExample.waitForEvents(listener, 2);
        assertEquals(List.of("onAdLoaded", "onAdClicked"), listener.events);

        askForAdsThroughAdapter("com.example.NoSuchAdapter");
        AdsExample.PrintingListener missing = new AdsExample.PrintingListener();
        AdsExample.loadBanner(activity, "example/mediated", missing);
        assertEquals(List.of("onAdFailedToLoad 0"), missing.events);
    }

    /**
     * A mediated banner is replaced through its adapter after the refresh interval that its answer
     * names and by the next loadAd, whose adapter the app's creator still makes after a search
     * banner and a native ad loader that hand none; each earlier adapter's view leaves the AdView.
     */
    @Test
    public void aMediatedBannerRefreshesAndLoadsAgainThroughItsAdapter() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        askForAdsThroughAdapter(NetworkAdapter.class.getName());
        AdsExample.PrintingListener listener = new AdsExample.PrintingListener();
        AdView adView = AdsExample.loadBanner(activity, "example/mediated", listener);
        NetworkAdapter first = NetworkAdapter.last;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(AdServer.REFRESH_INTERVAL));
        AdsExample.waitForEvents(listener, 2);
        NetworkAdapter refreshed = NetworkAdapter.last;

        AdView search = new AdView(activity);
        AdsExample.PrintingListener searchListener = new AdsExample.PrintingListener();
        search.setAdUnitId("example/search");
        search.setAdSize(new AdSizeAdapter(320, 50, "search_v2"));
        search.setAdListener(searchListener);
        search.loadAd(new AdRequest.Builder().build());
        AdsExample.waitForAnEvent(searchListener);
        AdsExample.nativeAdLoader(activity, "example/native", new AdsExample.PrintingListener(), new ArrayList<>());
        adView.loadAd(new AdRequest.Builder().build());
        AdsExample.waitForEvents(listener, 3);
        assertEquals(List.of("onAdLoaded", "onAdLoaded", "onAdLoaded"), listener.events);
        assertTrue(first != refreshed && refreshed != NetworkAdapter.last);
        assertEquals(List.of(false, false, true), List.of(inAdView(first.view), inAdView(refreshed.view), inAdView(NetworkAdapter.last.view)));
    }

    static boolean inAdView(View view) {
        while (view.getParent() instanceof View && !(view.getParent() instanceof AdView)) {
            view = (View) view.getParent();
        }
        return view.getParent() instanceof AdView;
    }

    /**
     * The interstitial's manager over the root (as ClientApiImpl builds it, with the app's adapter
     * creator) loads through the adapter that the answer names; the adapter is asked for an
     * interstitial with the ad's JSON (loadAppOpenAd) and it shows the ad, and its click reaches the listener;
     * its pause, resume and destroy reach the ad's lifecycle callbacks.
     */
    @Test
    public void anInterstitialNamingAnAdapterLoadsThroughItWithTheAdsJson() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        askForAdsThroughAdapter(NetworkAdapter.class.getName());
        List<String> adJson = new ArrayList<>();
        ServiceLookup appCreator = BaseAdapterLoader.asInterface(new AdapterCreator().asBinder());
        // The app's creator, with each adapter it makes telling the test the ad JSON of its app-open load.
        ServiceLookup creator = (ServiceLookup) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ServiceLookup.class},
                (proxy, method, args) -> {
                    MediationAdapter adapter = (MediationAdapter) method.invoke(appCreator, args);
                    return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {MediationAdapter.class}, (p, m, a) -> {
                        if (m.getName().equals("loadAppOpenAd")) {
                            adJson.add((String) a[3]);
                        }
                        return m.invoke(adapter, a);
                    });
                });
        AppComponent root = root(activity.getApplicationContext(), creator);
        InterstitialAdManager manager = new InterstitialAdManager(root, activity, new AdSize(), "example/mediated");
        AdsExample.PrintingListener listener = new AdsExample.PrintingListener();
        manager.setAdListener(new AdListenerBridge(listener));
        manager.loadAd(RequestParcelFactory.toParcel(activity, new AdRequest.Builder().build().getRequest()));
        AdsExample.waitForEvents(listener, 1);
        assertEquals(List.of("onAdLoaded"), listener.events);
        assertEquals(1, adJson.size());
        assertTrue(adJson.get(0), new JSONObject(adJson.get(0)).getString("content").contains("/creative.png"));

        NetworkAdapter network = NetworkAdapter.last;
        manager.showInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(network.shown);
        network.interstitialListener.onInterstitialClicked(network);
        AdsExample.waitForEvents(listener, 2);
        assertEquals(List.of("onAdLoaded", "onAdClicked"), listener.events);

        // The ad's pause, resume and destroy go to its lifecycle callbacks, each of which takes them.
        ShadowLog.clear();
        manager.pause();
        manager.resume();
        manager.destroy();
        assertEquals(List.of(), ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.equals("Event emitter exception."))
                .map(log -> log.throwable.toString()).toList());
    }

    /** A rewarded ad (as createRewardedAd answers it) whose answer names a rewarded video adapter loads through it, once it is initialized; the adapter's open, video completion, reward and close reach the ad's listener. */
    @Test
    public void aRewardedAdNamingAnAdapterLoadsThroughIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        askForAdsThroughAdapter(RewardedAdapter.class.getName());
        RewardedAdInterface ad = new ClientApiImpl().createRewardedAd(ObjectWrapper2.wrap(activity),
                BaseAdapterLoader.asInterface(new AdapterCreator().asBinder()), 15000000);
        RewardedRootTest.Events events = new RewardedRootTest.Events();
        ad.setRewardedVideoAdListener(new ForwardingFullScreenCallback(events));
        ad.loadAd(new RewardedRequestParcel(RequestParcelFactory.toParcel(activity, new AdRequest.Builder().build().getRequest()), "example/mediated"));
        RewardedRootTest.waitFor(events.heard, 1);
        assertEquals(List.of("onAdLoaded"), events.heard);
        assertTrue(ad.isLoaded());
        ad.showAd(ObjectWrapper2.wrap(activity));
        shadowOf(Looper.getMainLooper()).idle();
        RewardedAdapter network = RewardedAdapter.last;
        assertTrue(network.shown);
        // Each event goes on through the background executor, so the test waits for each before the next.
        network.listener.onAdOpened(network);
        RewardedRootTest.waitFor(events.heard, 2);
        network.listener.onVideoCompleted(network);
        RewardedRootTest.waitFor(events.heard, 3);
        network.listener.onRewarded(network, new MediationReward() {
            @Override public String getType() { return "coins"; }
            @Override public int getAmount() { return 10; }
        });
        RewardedRootTest.waitFor(events.heard, 4);
        network.listener.onAdClosed(network);
        RewardedRootTest.waitFor(events.heard, 5);
        assertEquals(List.of("onAdLoaded", "onAdOpened", "onVideoCompleted", "10 coins", "onAdClosed"), events.heard);
    }

    /** The rewarded AdManager (InterstitialAdManager over the root) loads through the rewarded video adapter that its answer names, once it is initialized, shows its video, and its AdListener and rewarded listener hear the adapter's events. */
    @Test
    public void aRewardedManagerNamingAnAdapterLoadsThroughIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        askForAdsThroughAdapter(RewardedAdapter.class.getName());
        AdsExample.PrintingListener listener = new AdsExample.PrintingListener();
        AdManager rewarded = new AdManager(activity);
        rewarded.setManualMode(true);
        rewarded.setAdUnitId("example/mediated");
        rewarded.setAdListener(listener);
        rewarded.setRewardListener(new AdsExample.PrintingRewardListener(listener));
        rewarded.loadAd(new AdRequest.Builder().build());
        AdsExample.waitForEvents(listener, 1);
        assertTrue(rewarded.isLoaded());
        rewarded.show();
        shadowOf(Looper.getMainLooper()).idle();
        RewardedAdapter network = RewardedAdapter.last;
        assertTrue(network.shown);
        network.listener.onAdOpened(network);
        network.listener.onVideoCompleted(network);
        network.listener.onRewarded(network, new MediationReward() {
            @Override public String getType() { return "coins"; }
            @Override public int getAmount() { return 10; }
        });
        network.listener.onAdClosed(network);
        AdsExample.waitForEvents(listener, 6);
        assertEquals(List.of("onAdLoaded", "onAdOpened", "rewarded: onVideoCompleted", "rewarded: 10 coins", "rewarded: onAdClosed", "onAdClosed"),
                listener.events);
    }

    /** Under a Turkish default locale the bidding adapter still gets "interstitial" and gives its signals. */
    @Test
    public void aBiddingAdaptersSignalsComeUnderATurkishLocaleToo() throws Exception {
        Locale saved = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            aBiddingAdaptersSignalsGoToTheAdServerWithTheRequestThatNamesIt();
        } finally {
            Locale.setDefault(saved);
        }
    }

    /**
     * The interstitial's and the rewarded AdManager's requests carry what they collected to the ad
     * server: among them the signals of each bidding adapter that the request's network extras name
     * (with those extras), for the format of their graph's bids (interstitial), and of no other adapter.
     */
    @Test
    public void aBiddingAdaptersSignalsGoToTheAdServerWithTheRequestThatNamesIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        askForAdsThroughAdapter(NetworkAdapter.class.getName());
        Bundle extras = new Bundle();
        extras.putString("network", "extra");
        AdRequest request = new AdRequest.Builder()
                .addNetworkExtras(BiddingAdapter.class, extras).addNetworkExtras(NetworkAdapter.class, new Bundle()).build();
        for (boolean rewarded : new boolean[] {false, true}) {
            AdManager manager = new AdManager(activity);
            manager.setManualMode(rewarded);
            manager.setAdUnitId("example/mediated");
            AdsExample.PrintingListener listener = new AdsExample.PrintingListener();
            manager.setAdListener(listener);
            manager.loadAd(request);
            AdsExample.waitForAnEvent(listener);
            JSONObject rtb = new JSONObject(server.adRequests.get(server.adRequests.size() - 1).get("rtb"));
            assertEquals("signals of INTERSTITIAL", rtb.getString(BiddingAdapter.class.getName()));
            assertEquals(1, rtb.length());
            assertEquals("extra", BiddingAdapter.networkExtras.getString("network"));
        }
    }

    /** An answer that names a bidding adapter and its bid loads through the adapter as a bidding one: a won bid loads and shows the adapter's ad, a lost bid fails the load. */
    @Test
    public void anInterstitialBidLoadsThroughTheBiddingAdapter() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        askForAdsThroughAdapter(BiddingAdapter.class.getName() + "&bid=1");
        AppComponent root = root(activity.getApplicationContext(), BaseAdapterLoader.asInterface(new AdapterCreator().asBinder()));
        InterstitialAdManager manager = new InterstitialAdManager(root, activity, new AdSize(), "example/bidding");
        AdsExample.PrintingListener listener = new AdsExample.PrintingListener();
        manager.setAdListener(new AdListenerBridge(listener));
        manager.loadAd(RequestParcelFactory.toParcel(activity, new AdRequest.Builder().build().getRequest()));
        AdsExample.waitForEvents(listener, 1);
        assertEquals("bid for example/bidding", BiddingAdapter.bidResponse);
        assertEquals(List.of("onAdLoaded"), listener.events);
        BiddingAdapter.shown = false;
        manager.showInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BiddingAdapter.shown);

        InterstitialAdManager lost = new InterstitialAdManager(root, activity, new AdSize(), "example/lost");
        AdsExample.PrintingListener lostListener = new AdsExample.PrintingListener();
        lost.setAdListener(new AdListenerBridge(lostListener));
        lost.loadAd(RequestParcelFactory.toParcel(activity, new AdRequest.Builder().build().getRequest()));
        AdsExample.waitForEvents(lostListener, 1);
        assertEquals(List.of("onAdFailedToLoad 0"), lostListener.events);
    }

    /** A rewarded ad (createRewardedAd) whose answer names the bidding adapter and its bid loads through it as a bidding one (RtbAdapterFactory): the won bid loads and showing the ad shows the adapter's. */
    @Test
    public void aRewardedBidLoadsThroughTheBiddingAdapter() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        askForAdsThroughAdapter(BiddingAdapter.class.getName() + "&bid=1");
        RewardedAdInterface ad = new ClientApiImpl().createRewardedAd(ObjectWrapper2.wrap(activity),
                BaseAdapterLoader.asInterface(new AdapterCreator().asBinder()), 15000000);
        RewardedRootTest.Events events = new RewardedRootTest.Events();
        ad.setRewardedVideoAdListener(new ForwardingFullScreenCallback(events));
        ad.loadAd(new RewardedRequestParcel(RequestParcelFactory.toParcel(activity, new AdRequest.Builder().build().getRequest()), "example/bidding"));
        RewardedRootTest.waitFor(events.heard, 1);
        assertEquals("bid for example/bidding", BiddingAdapter.bidResponse);
        assertEquals(List.of("onAdLoaded"), events.heard);
        BiddingAdapter.shown = false;
        ad.showAd(ObjectWrapper2.wrap(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BiddingAdapter.shown);
    }
}

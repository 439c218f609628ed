/*
 * Checks how mediation adapters named by class are created, fed and read through binder proxies.
 * AdapterCreator builds an adapter from a class name, and the test reaches that reflectively made
 * instance through the adapter class's static last field. Server parameters arrive as a JSON
 * string and are turned into a Bundle or into typed fields, and network extras are looked up by
 * adapter class. Native-ad and rewarded-video listener tests wrap a local object in its binder and
 * read it back through the matching proxy, so each value crosses the same path a remote caller
 * would use.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ads.legacy.mediation.BannerListener;
import ads.rewarded.MediationReward;
import ads.mediation.customevent.CustomEventNetworkExtras;
import app.ads.mediation.MediationParameter;
import app.mobile.sdk.core.api.mediation.BannerAdEventListener;
import app.mobile.sdk.core.api.mediation.UnifiedNativeAd;
import ipc.objectwrapper.ObjectWrapper2;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediationAdapterTest {

    /** A network adapter as the app would ship it; AdapterCreator creates it by its name. */
    public static class NetworkAdapter implements MediationBannerAdapter {
        /**
         * Set by each constructor, so a test can reach the instance AdapterCreator made by name;
         * it is static, so it holds only the most recently created adapter.
         */
        static NetworkAdapter last;
        Context context;
        BannerAdEventListener listener;
        Bundle serverParameters;
        Bundle extras;

        public NetworkAdapter() {
            last = this;
        }

        /**
         * Only records its arguments and never calls the listener, so the test inspects them right
         * after loadBannerAd returns.
         */
        @Override
        public void requestBannerAd(Context context, BannerAdEventListener listener, Bundle serverParameters, Bundle networkExtras) {
            this.context = context;
            this.listener = listener;
            this.serverParameters = serverParameters;
            this.extras = networkExtras;
        }

        @Override public View getBannerView() { return null; }
        @Override public void onDestroy() {}
        @Override public void onPause() {}
        @Override public void onResume() {}
    }

    /** A legacy adapter: its server parameters arrive as the fields of its own type. */
    public static class LegacyNetworkAdapter implements com.google.ads.mediation.MediationBannerAdapter<CustomEventNetworkExtras, MediationParameter> {
        /**
         * Same static hand-off as NetworkAdapter.last, for the legacy adapter's instances.
         */
        static LegacyNetworkAdapter last;
        Activity activity;
        MediationParameter serverParameters;
        CustomEventNetworkExtras extras;

        public LegacyNetworkAdapter() {
            last = this;
        }

        @Override
        public void requestBannerAd(BannerListener listener, Activity activity, MediationParameter serverParameters, CustomEventNetworkExtras extras) {
            this.activity = activity;
            this.serverParameters = serverParameters;
            this.extras = extras;
        }

        /**
         * The two type getters tell the loader which class to fill from the server JSON and which
         * class to look up among the app's additional parameters.
         */
        @Override public Class<CustomEventNetworkExtras> getAdditionalParametersType() { return CustomEventNetworkExtras.class; }
        @Override public Class<MediationParameter> getServerParametersType() { return MediationParameter.class; }
        @Override public View getBannerView() { return null; }
        @Override public void destroy() {}
    }

    @Test
    public void adapterNamedByTheResponseIsCreatedWrappedAndGetsItsServerParameters() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ServiceLookup creator = BaseAdapterLoader.asInterface(new AdapterCreator().asBinder());
        MediationAdapter created = creator.createAdapter(NetworkAdapter.class.getName());
        // Wrapping the created adapter's binder in a proxy makes the load go through the binder
        // path rather than a direct call.
        MediationAdapter adapter = new MediationAdapterProxy(created.asBinder());

        Bundle targeting = new Bundle();
        Bundle extras = new Bundle();
        extras.putString("mode", "quiet");
        // Network extras reach the adapter only when the targeting bundle holds them under the
        // adapter's class name.
        targeting.putBundle(NetworkAdapter.class.getName(), extras);
        adapter.loadBannerAd(ObjectWrapper2.wrap(context), request(targeting),
                "{\"pubid\":\"pub-1\",\"slot\":7}", null);

        NetworkAdapter network = NetworkAdapter.last;
        assertSame(context, network.context);
        // The JSON number 7 arrives as the string "7", so every server parameter is read back with
        // getString.
        assertEquals("pub-1", network.serverParameters.getString("pubid"));
        assertEquals("7", network.serverParameters.getString("slot"));
        assertEquals("quiet", network.extras.getString("mode"));
    }

    @Test
    public void legacyAdapterGetsItsTypedServerParametersAndTheAppsExtras() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        CustomEventNetworkExtras extras = new CustomEventNetworkExtras();
        AdapterCreator loader = new AdapterCreator();
        // Extras are matched by type: the map's key is the class that getAdditionalParametersType
        // returns, and the adapter must receive that same instance.
        loader.setAdditionalParameters(Map.of(CustomEventNetworkExtras.class, extras));
        MediationAdapter adapter = loader.createAdapter(LegacyNetworkAdapter.class.getName());

        adapter.loadBannerAd(ObjectWrapper2.wrap(activity), request(null),
                "{\"label\":\"house\",\"class_name\":\"com.example.House\"}", null);

        LegacyNetworkAdapter network = LegacyNetworkAdapter.last;
        assertSame(activity, network.activity);
        // JSON keys map to fields, with "class_name" landing in className; the "parameter" field
        // has no key in the JSON and stays null.
        assertEquals("house", network.serverParameters.label);
        assertEquals("com.example.House", network.serverParameters.className);
        assertNull(network.serverParameters.parameter);
        assertSame(extras, network.extras);
    }

    @Test
    public void aClassThatIsNoAdapterIsRefused() {
        // java.lang.String implements no adapter interface, so createAdapter has to fail, and it
        // reports this as a RemoteException.
        assertThrows(RemoteException.class, () -> new AdapterCreator().createAdapter("java.lang.String"));
    }

    @Test
    public void aNetworksNativeAdIsReadThroughTheUnifiedMapperBinder() {
        Context context = RuntimeEnvironment.getApplication();
        View media = new View(context);
        View adChoices = new View(context);
        List<View> clicked = new ArrayList<>();
        UnifiedNativeAd network = new UnifiedNativeAd() {
            @Override public boolean isImageSourceRequired() { return false; }
            @Override public void recordClickView(View view) { clicked.add(view); }
        };
        network.headline = "headline";
        network.mediaView = media;
        network.adChoicesView = adChoices;
        network.overrideClickHandling = true;

        // The mapper is read through NativeAdAdapter's binder, so each getter below crosses the
        // proxy; views come back wrapped and are unwrapped to check identity.
        UnifiedAdSource mapper = new UnifiedNativeAdMapperProxy(new NativeAdAdapter(network).asBinder());
        assertEquals("headline", mapper.getHeadline());
        assertSame(media, ObjectWrapper2.unwrap(mapper.getMediaContentView()));
        assertSame(adChoices, ObjectWrapper2.unwrap(mapper.getAdChoicesContent()));
        // No AdChoices icon was set, so the mapper answers null; an unset star rating comes back
        // as -1.0.
        assertNull(mapper.getAdChoicesIcon());
        assertTrue(mapper.hasOverrideClickHandling());
        assertEquals(-1.0, mapper.getStarRating(), 0);
        // handleClick unwraps the view and hands it to the network ad's recordClickView.
        mapper.handleClick(ObjectWrapper2.wrap(media));
        assertEquals(List.of(media), clicked);
    }

    @Test
    public void aNetworksNativeAdReportsItsOwnImpressionOverride() {
        UnifiedNativeAd network = new UnifiedNativeAd() {
            @Override public boolean isImageSourceRequired() { return false; }
        };
        network.overrideImpressionRecording = true;
        UnifiedAdSource mapper = new UnifiedNativeAdMapperProxy(new NativeAdAdapter(network).asBinder());
        assertTrue(mapper.hasOverrideImpressions());

        // The same mapper is queried again after the fields change, so it reflects the network
        // object's current state rather than a copy taken when it was built.
        network.overrideImpressionRecording = false;
        network.hasVideoContent = true;
        assertFalse(mapper.hasOverrideImpressions());
    }

    @Test
    public void aRewardedVideoAdaptersEventsReachTheLoadAndTheAdsListener() throws Exception {
        List<String> heard = new ArrayList<>();
        AdListenerProxy2 sdk = new AdListenerProxy2();
        sdk.onResult(new AdLoadListener3() {
            @Override public void onAdLoaded() { heard.add("loaded"); }
            @Override public void onAdFailedToLoad(int errorCode) { heard.add("failed " + errorCode); }
        });
        // Records each ServiceCallback call by method name, or as "amount type" when a RewardItem
        // is passed, so the list shows the order in which both listeners are reached.
        sdk.setListener((ServiceCallback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ServiceCallback.class},
                (proxy, method, args) -> heard.add(args[args.length - 1] instanceof RewardItem
                        ? ((RewardItem) args[1]).amount + " " + ((RewardItem) args[1]).type : method.getName()) ? null : null));
        // The listener adapter forwards to AdListenerProxy2 through its binder, which drives both
        // the load listener passed to onResult and the ServiceCallback.
        RewardedVideoListenerAdapter listener = new RewardedVideoListenerAdapter(new MediationRewardedListenerProxy(sdk.asBinder()));
        MediationRewardedVideoAdAdapter network = new MediatedAdTest.RewardedAdapter();

        listener.onAdFailedToLoad(network, 3);
        listener.onAdLoaded(network);
        listener.onRewarded(network, new MediationReward() {
            @Override public String getType() { return "coins"; }
            @Override public int getAmount() { return 10; }
        });
        listener.onAdClosed(network);
        // A failure reaches onStatusChanged before the load listener hears "failed 3", and a later
        // load reaches onStop before "loaded". The reward arrives as "10 coins", and the close
        // reaches onCancel.
        assertEquals(List.of("onStatusChanged", "failed 3", "onStop", "loaded", "10 coins", "onCancel"), heard);
    }

    /**
     * Builds a request whose only set value is the custom targeting bundle; passing null gives a
     * request without network extras.
     */
    static AdRequestParcel request(Bundle customTargeting) {
        return new AdRequestParcel(8, 0, null, 0, null, false, 0, false, null, null, null, null,
                customTargeting, null, null, null, null, false, null, 0, null);
    }
}

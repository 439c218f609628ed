package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.ads.core.AdListener;
import app.nativead.model.NativeAd;
import ipc.objectwrapper.ObjectWrapper2;
import standin.AdServer;

/**
 * A caller loads a unified native ad from the ad server through the ad loader that the module's
 * client API builds, and registers its views through the module's view holder delegate.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<NativeAd> loaded = new CopyOnWriteArrayList<>();
    private final List<String> events = new CopyOnWriteArrayList<>();
    private AdServer server;

    @Before
    public void pointTheAdAddressAtTheStandInServer() throws Exception {
        server = AdServer.start(0);
        AdLogger.getInstance().preferences = null;
        FeatureFlags.init(context);
        SharedPreferences.Editor editor = context.getSharedPreferences(FlagStore.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        AdLogger.getFlagRegistry().saveToPreferences(editor, 0, new JSONObject().put("ad_url", server.address() + "/getad"));
        editor.commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private RemoteAdLoader loaderFor(String adUnitId) {
        RemoteAdService builder = AdLogger.getSignalPipeline().createAdLoaderBuilder(context, adUnitId, null);
        builder.setAppEventListener(new UnifiedNativeAdLoadedForwarder(loaded::add));
        builder.setOnPaidEventListener(new AdListenerBridge(new AdListener() {
            @Override public void onAdFailedToLoad(int errorCode) { events.add("failed " + errorCode); }
            @Override public void onAdClicked() { events.add("clicked"); }
        }));
        return builder.getInfo();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aUnifiedNativeAdArrivesWithItsAssetsAndAClickOnARegisteredViewIsRecorded() throws Exception {
        loaderFor("unit-native").loadAd(MediationAdapterTest.request(null));
        await(() -> !loaded.isEmpty());

        NativeAd ad = loaded.get(0);
        assertEquals("Headline of unit-native", ad.getHeadline());
        assertEquals("Body of unit-native", ad.getBody());
        assertEquals("Install", ad.getCallToAction());
        assertEquals("Stand-in advertiser", ad.getAdvertiser());
        assertEquals(64, ad.getIcon().getWidth());
        assertEquals(320, ad.getImages().get(0).getWidth());
        assertEquals(50, ad.getImages().get(0).getHeight());

        FrameLayout adView = new FrameLayout(context);
        View callToAction = new Button(context);
        HashMap<String, View> clickable = new HashMap<>();
        clickable.put("call_to_action", callToAction);
        NativeAdViewHolderDelegate holder = new ClientApiProxy(new ClientApiImpl().asBinder())
                .createNativeAdViewHolder(ObjectWrapper2.wrap(context), ObjectWrapper2.wrap(adView), ObjectWrapper2.wrap(clickable));
        holder.setClickHandler(ObjectWrapper2.wrap(ad));
        callToAction.performClick();

        assertEquals(List.of("clicked"), events);
        await(() -> server.pings.stream().anyMatch(query -> query.endsWith("type=click")));
    }

    @Test
    public void aResponseWithoutNativeAssetsFailsWithNoFill() throws Exception {
        loaderFor("unit-empty").loadAd(MediationAdapterTest.request(null));
        await(() -> !events.isEmpty());
        assertEquals(List.of("failed 3"), events);
        assertTrue(loaded.isEmpty());
    }
}

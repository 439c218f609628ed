package app.ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import ads.client.AdLogger;
import ads.client.FeatureFlags;
import ads.client.FlagStore;
import ads.client.InterstitialAdManagerShim;
import ads.signals.internal.CloseButtonLayout;
import ads.signals.internal.OverlayActivity;
import standin.AdServer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    static final class Events extends AdListener {
        final List<String> heard = new ArrayList<>();

        @Override public void onAdLoaded() { heard.add("loaded"); }
        @Override public void onAdFailedToLoad(int errorCode) { heard.add("failed " + errorCode); }
        @Override public void onAdOpened() { heard.add("opened"); }
        @Override public void onAdClosed() { heard.add("closed"); }
    }

    /** Points the ad address flag at the stand-in server, through the flags' settings. */
    static void useAdServer(Context context, AdServer server) throws Exception {
        AdLogger.getInstance().preferences = null;
        FeatureFlags.init(context);
        SharedPreferences.Editor editor = context.getSharedPreferences(FlagStore.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        AdLogger.getFlagRegistry().saveToPreferences(editor, 0, new JSONObject().put("ad_url", server.address()));
        editor.commit();
    }

    /**
     * Runs the main looper until the ad's page is loading (the request goes out on other threads), then
     * finishes the page as the browser would (Robolectric's WebView loads nothing), and runs it until
     * the listener hears the outcome.
     */
    static void finishThePage(InterstitialAdManagerShim manager, Events events) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (manager.loadingAd == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        WebView page = manager.loadingAd.webView;
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadDataWithBaseURL().baseUrl);
        while (events.heard.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void anInterstitialLoadsShowsInTheOverlayAndClosesByItsButton() throws Exception {
        AdServer server = AdServer.start(0);
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            useAdServer(activity, server);
            Events events = new Events();
            AdManager interstitial = new AdManager(activity);
            interstitial.setAdUnitId("example/interstitial");
            interstitial.setAdListener(events);
            interstitial.loadAd(new AdRequest.Builder().build());
            finishThePage((InterstitialAdManagerShim) interstitial.delegate.interstitialAd, events);
            assertEquals(List.of("loaded"), events.heard);
            assertTrue(interstitial.isLoaded());

            interstitial.show();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(OverlayActivity.class.getName(), intent.getComponent().getClassName());
            ActivityController<OverlayActivity> overlay = Robolectric.buildActivity(OverlayActivity.class, intent).setup();
            ViewGroup screen = (ViewGroup) overlay.get().findViewById(android.R.id.content);
            ViewGroup layout = (ViewGroup) screen.getChildAt(0);
            WebView page = (WebView) layout.getChildAt(0);
            assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("/creative.png"));
            assertFalse(interstitial.isLoaded());
            assertEquals(List.of("loaded", "opened"), events.heard);

            ((CloseButtonLayout) layout.getChildAt(1)).closeButton.performClick();
            assertTrue(overlay.get().isFinishing());
            overlay.pause().stop().destroy();
            assertEquals(List.of("loaded", "opened", "closed"), events.heard);
        } finally {
            server.stop();
        }
    }

    @Test
    public void showBeforeLoadThrowsAsInterstitialControllerDoes() {
        AdManager interstitial = new AdManager(Robolectric.buildActivity(Activity.class).setup().get());
        interstitial.setAdUnitId("example/interstitial");
        try {
            interstitial.show();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("The ad unit ID must be set on InterstitialAd before show is called.", e.getMessage());
        }
    }
}

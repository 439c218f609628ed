/*
 * Wraps a StubAdView's binder in AdManagerProxy, sets an AdListener through an AdListenerBridge
 * and calls loadAd. The load is refused at once, and the failure reaches the listener only after
 * the main looper runs.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.core.AdListener;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StubAdViewTest {

    @Test
    public void theFallbackAdManagerReportsAFailedLoadToTheListenerSetThroughItsProxy() {
        AdManagerProxy proxy = new AdManagerProxy(new StubAdView().asBinder());
        List<String> heard = new ArrayList<>();
        proxy.setAdListener(new AdListenerBridge(new AdListener() {
            @Override public void onAdFailedToLoad(int errorCode) { heard.add("failed " + errorCode); }
        }));

        // loadAd returns false and the failure callback is posted, not called inline. Idling the
        // main looper delivers it, and error code 1 is expected.
        assertFalse(proxy.loadAd(null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failed 1"), heard);
    }
}

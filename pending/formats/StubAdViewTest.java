package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StubAdViewTest {

    /** The app's ad listener, served under IAdListener. */
    static class RecordingListener extends BinderBase implements AdEventListener5 {
        final List<String> heard = new ArrayList<>();

        RecordingListener() { super("com.google.android.gms.ads.internal.client.IAdListener"); }

        @Override public void onAdFailedToLoad(int code) { heard.add("failed " + code); }
        @Override public void onAdClicked() {}
        @Override public void onAdLoaded() { heard.add("loaded"); }
        @Override public void onAdClosed() {}
        @Override public void onAdOpened() {}
        @Override public void onAdLeftApplication() {}
        @Override public void onAdImpression() {}
    }

    @Test
    public void theFallbackAdManagerReportsAFailedLoadToTheListenerSetThroughItsProxy() {
        AdManagerProxy proxy = new AdManagerProxy(new StubAdView().asBinder());
        RecordingListener listener = new RecordingListener();
        proxy.setAdListener(listener);

        assertFalse(proxy.loadAd(null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failed 1"), listener.heard);
    }
}

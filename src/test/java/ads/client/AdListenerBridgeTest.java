/*
 * Takes the binder of an AdListenerBridge around an InternalListener and wraps it in
 * AdListenerProxy3, so the test calls the listener through the binder interface the way a remote
 * ad does. Events sent before setListener reach no one. After setListener, loaded, opened, clicked
 * and failed, with its code, reach the app's AdListener in the order they were sent.
 */
package ads.client;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.core.AdListener;

@RunWith(RobolectricTestRunner.class)
public class AdListenerBridgeTest {

    @Test
    public void theAppsListenerHearsTheEventsTheRemoteAdReportsOnceItIsSet() {
        List<String> heard = new ArrayList<>();
        InternalListener forwarding = new InternalListener();
        // As an ad view wires it: its forwarding listener is handed to the remote ad as IAdListener.
        AdEventListener5 remote = new AdListenerProxy3(new AdListenerBridge(forwarding).asBinder());

        // This call is sent before any app listener is set. Since the expected list holds only one
        // "loaded", it must be dropped, not queued and replayed later.
        remote.onAdLoaded();
        forwarding.setListener(new AdListener() {
            @Override public void onAdLoaded() { heard.add("loaded"); }
            @Override public void onAdFailedToLoad(int errorCode) { heard.add("failed " + errorCode); }
            @Override public void onAdClicked() { heard.add("clicked"); }
            @Override public void onAdOpened() { heard.add("opened"); }
        });
        remote.onAdLoaded();
        remote.onAdOpened();
        remote.onAdClicked();
        // The test method declares no checked exceptions, so only onAdFailedToLoad can throw
        // RemoteException here. Rethrowing it as AssertionError fails the test if the proxy
        // throws.
        try {
            remote.onAdFailedToLoad(3);
        } catch (android.os.RemoteException e) {
            throw new AssertionError(e);
        }
        assertEquals(List.of("loaded", "opened", "clicked", "failed 3"), heard);
    }
}

/*
 * Covers the OMID service from two sides. The first test drives a recording service through
 * OmidProxy on its binder and checks that each proxy call arrives in order with its arguments. The
 * second test loads a banner from the local AdServer whose answer enables OMID. It waits for
 * OmidService to record a new session and checks that the session holds the banner's web view. It
 * then checks that destroying the banner finishes the session.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import com.google.android.gms.ads.omid.OmidService;
import ipc.objectwrapper.ObjectWrapper2;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.AdServer;

@RunWith(RobolectricTestRunner.class)
public class OmidBinderTest {

    /** An OMID service that notes each call it receives. */
    static final class Service extends OmidServiceStub {
        /**
         * Each call the service receives is appended here under a short tag, so the order can be
         * compared as one list.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Every create call returns this one session wrapper, so later calls can be checked
         * against it.
         */
        final ObjectWrapper session = ObjectWrapper2.wrap("session");

        @Override public boolean registerListener(ObjectWrapper listener) { calls.add("init " + ObjectWrapper2.unwrap(listener)); return true; }
        @Override public void unregisterListener(ObjectWrapper session, ObjectWrapper view) { calls.add("view " + ObjectWrapper2.unwrap(view)); }
        @Override public ObjectWrapper queryWithArgs(String version, ObjectWrapper webView, String a, String b, String c, String d) {
            // Null arguments print as "null" and empty strings print as nothing, which the
            // expected list relies on.
            calls.add("create " + version + " " + ObjectWrapper2.unwrap(webView) + " " + a + "|" + b + "|" + c + "|" + d);
            return session;
        }
        @Override public String getVersion() { return "1.3"; }
        @Override public void addListener(ObjectWrapper session) { calls.add("start " + ObjectWrapper2.unwrap(session)); }
        @Override public void removeListener(ObjectWrapper session) { calls.add("finish " + ObjectWrapper2.unwrap(session)); }
    }

    @Test
    public void sessionCallsThroughTheProxyReachTheServiceInOrder() {
        Service service = new Service();
        // A proxy on the service's binder, as a caller in another process holds it.
        RemoteQueryService omid = new OmidProxy(service.asBinder());
        assertTrue(omid.registerListener(ObjectWrapper2.wrap("ctx")));
        assertEquals("1.3", omid.getVersion());
        // With a first argument of "" and a third of null, the recorded line is
        // "|javascript|null|x".
        ObjectWrapper session = omid.queryWithArgs("20.4", ObjectWrapper2.wrap("webview"), "", "javascript", null, "x");
        assertSame("session", ObjectWrapper2.unwrap(session));
        omid.unregisterListener(session, ObjectWrapper2.wrap("adview"));
        omid.addListener(session);
        omid.removeListener(session);
        // The proxy's method names map to these tags: registerListener to init, queryWithArgs to
        // create, unregisterListener to view, addListener to start and removeListener to finish.
        assertEquals(List.of("init ctx", "create 20.4 webview |javascript|null|x", "view adview", "start session", "finish session"),
                service.calls);
    }

    /** README's banner, for an answer that enables OMID: its session has the banner's web view and ends when the banner is destroyed. */
    @Test
    @Config(shadows = AdsExample.FinishingWebView.class)
    public void aBannerWhoseAnswerEnablesOmidStartsAndFinishesASession() throws Exception {
        // Port 0 lets the server pick any free port; the client is pointed at it in the next line.
        AdsExample.server = AdServer.start(0);
        try {
            AdsExample.useStandInAdServer(RuntimeEnvironment.getApplication());
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            // OmidService.sessions is static and can already hold sessions from other tests, so
            // only entries past this count belong to this banner.
            int before = OmidService.sessions.size();
            app.ads.core.AdView adView = AdsExample.loadBanner(activity, "example/omid", new AdsExample.PrintingListener());
            // The session is created off the test thread, so the test polls for up to five
            // seconds.
            long end = System.currentTimeMillis() + 5_000;
            while (OmidService.sessions.size() == before && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
            // If the wait timed out, this get fails rather than returning a stale session.
            OmidService.Session session = OmidService.sessions.get(before);
            assertTrue(session.webView instanceof WebView);
            // Before destruction the session has recorded only its view and its start.
            assertEquals(List.of("view", "start"), session.calls);

            // Destroying the banner posts the finish to the main looper, and idling it runs that
            // call before the check.
            adView.delegate.destroy();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of("view", "start", "finish"), session.calls);
        } finally {
            // The server is stopped even when an assertion fails, so its port is freed for later
            // tests.
            AdsExample.server.stop();
        }
    }
}


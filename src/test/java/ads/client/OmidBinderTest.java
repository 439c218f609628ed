package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.JsonReader;

import com.google.android.gms.ads.omid.OmidService;
import ipc.objectwrapper.ObjectWrapper2;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OmidBinderTest {

    /** An OMID service that notes each call it receives. */
    static final class Service extends OmidServiceStub {
        final List<String> calls = new ArrayList<>();
        final ObjectWrapper session = ObjectWrapper2.wrap("session");

        @Override public boolean registerListener(ObjectWrapper listener) { calls.add("init " + ObjectWrapper2.unwrap(listener)); return true; }
        @Override public void unregisterListener(ObjectWrapper session, ObjectWrapper view) { calls.add("view " + ObjectWrapper2.unwrap(view)); }
        @Override public ObjectWrapper queryWithArgs(String version, ObjectWrapper webView, String a, String b, String c, String d) {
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
        ObjectWrapper session = omid.queryWithArgs("20.4", ObjectWrapper2.wrap("webview"), "", "javascript", null, "x");
        assertSame("session", ObjectWrapper2.unwrap(session));
        omid.unregisterListener(session, ObjectWrapper2.wrap("adview"));
        omid.addListener(session);
        omid.removeListener(session);
        assertEquals(List.of("init ctx", "create 20.4 webview |javascript|null|x", "view adview", "start session", "finish session"),
                service.calls);
    }

    /** An OMID ad's session starts when the ad has loaded in its web view and finishes when the view is destroyed. */
    @Test
    public void aSessionStartsWhenTheAdLoadsAndFinishesWithItsWebView() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdWebView3 view = (AdWebView3) new WebViewCallable(activity, WebConfig.getDefaultConfig(), "https://ads.example/",
                true, false, null, AdSizeParcel.createDefault(), null, null, null, ClientHints.current()).call();
        AdResponse response = new AdResponse(new JsonReader(new StringReader("{\"enable_omid\":true}")));
        OmSessionTracker tracker = (OmSessionTracker) new OmSessionTrackerFactory(
                () -> activity, () -> view, () -> response, () -> new AdSizeParcel(20, 4, false)).get();
        int before = OmidService.sessions.size();

        new AdLoadedBroadcaster(Set.of(new ValueExecutor<AdLoadListener>(tracker, Runnable::run))).onAdLoaded();
        assertEquals(before + 1, OmidService.sessions.size());
        OmidService.Session session = OmidService.sessions.get(before);
        assertEquals("20.4", session.version);
        assertSame(view.getWebView(), session.webView);
        assertEquals(List.of("view", "start"), session.calls);

        view.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("view", "start", "finish"), session.calls);
    }
}

/*
 * Wraps a local NativeContentAdMapperStub in NativeContentAdMapperProxy through its binder and
 * checks that every proxy call lands on the matching mapper method, with its result or arguments
 * intact. Distinct return values and recorded call strings show when two methods trade transaction
 * codes or a call loses its arguments.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ipc.objectwrapper.ObjectWrapper2;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

/** A mediation adapter's content ad mapper read from the other side of the binder. */
@RunWith(RobolectricTestRunner.class)
public class NativeContentAdMapperProxyTest {

    /** The adapter's side: the mapper of one content ad, recording the views it is handed. */
    static class ServedMapper extends NativeContentAdMapperStub {
        /**
         * Three separate wrappers, so assertSame can tell which getter answered.
         */
        final ObjectWrapper adChoices = ObjectWrapper2.wrap("ad choices");
        final ObjectWrapper media = ObjectWrapper2.wrap("media");
        final ObjectWrapper ad = ObjectWrapper2.wrap("ad");
        /**
         * Each void call appends its name and unwrapped arguments, giving both the order and the
         * values the stub received.
         */
        final List<String> calls = new ArrayList<>();

        @Override public String getHeadline() { return "New fonts"; }
        /**
         * getImages, getLogo, getExtras, getVideoController and getAdChoicesInfo return null and
         * are not checked by the test.
         */
        @Override public List getImages() { return null; }
        @Override public String getBody() { return "Ten new display faces"; }
        @Override public ImageHolder getLogo() { return null; }
        @Override public String getCallToAction() { return "Read more"; }
        @Override public String getAdvertiser() { return "Fonts Weekly"; }
        @Override public void recordImpression() { calls.add("impression"); }
        @Override public void handleClick(ObjectWrapper view) { calls.add("click " + ObjectWrapper2.unwrap(view)); }
        @Override public void trackView(ObjectWrapper view) { calls.add("track " + ObjectWrapper2.unwrap(view)); }
        /**
         * Opposite booleans, so swapped impression and click codes would show in the assertions.
         */
        @Override public boolean getOverrideImpressionRecording() { return true; }
        @Override public boolean getOverrideClickHandling() { return false; }
        @Override public Bundle getExtras() { return null; }
        @Override public void untrackView(ObjectWrapper view) { calls.add("untrack " + ObjectWrapper2.unwrap(view)); }
        @Override public ObjectWrapper getAdChoicesWrapper() { return adChoices; }
        @Override public VideoController getVideoController() { return null; }
        @Override public NativeAdTextInfo getAdChoicesInfo() { return null; }
        @Override public ObjectWrapper getMediaView() { return media; }
        @Override public ObjectWrapper getAdView() { return ad; }
        /**
         * Three different arguments show the parameter order surviving the binder.
         */
        @Override public void trackViews(ObjectWrapper view, ObjectWrapper clickable, ObjectWrapper nonClickable) {
            calls.add("views " + ObjectWrapper2.unwrap(view) + " " + ObjectWrapper2.unwrap(clickable) + " " + ObjectWrapper2.unwrap(nonClickable));
        }
    }

    @Test
    public void eachCallReachesTheMapperMethodOfItsCode() {
        ServedMapper mapper = new ServedMapper();
        // The proxy talks only to the binder; here the binder is in the same process, and the test
        // requires the same wrapper objects back, not copies.
        AdResponseService proxy = new NativeContentAdMapperProxy(mapper.asBinder());

        assertEquals("New fonts", proxy.getHeadline());
        assertEquals("Ten new display faces", proxy.getBody());
        assertEquals("Read more", proxy.getCallToAction());
        assertEquals("Fonts Weekly", proxy.getAdvertiser());
        assertTrue(proxy.getOverrideImpressionRecording());
        assertFalse(proxy.getOverrideClickHandling());
        assertSame(mapper.adChoices, proxy.getAdChoicesWrapper());
        assertSame(mapper.media, proxy.getMediaView());
        assertSame(mapper.ad, proxy.getAdView());

        proxy.recordImpression();
        proxy.handleClick(ObjectWrapper2.wrap("a"));
        proxy.trackView(ObjectWrapper2.wrap("b"));
        proxy.untrackView(ObjectWrapper2.wrap("c"));
        proxy.trackViews(ObjectWrapper2.wrap("d"), ObjectWrapper2.wrap("e"), ObjectWrapper2.wrap("f"));
        // The calls are checked as one list, so a call that reaches the wrong method, or none at
        // all, breaks the sequence.
        assertEquals(List.of("impression", "click a", "track b", "untrack c", "views d e f"), mapper.calls);
    }
}

/*
 * Checks that a native content ad served from another process reads back unchanged through the
 * client wrapper. ServedContentAd answers with fixed texts and one image. Its binder feeds a
 * NativeContentAdProxy, and NativeContentAdWrapper wraps that proxy, so every getter the test
 * calls goes through a binder transaction before the assertions compare the result with the served
 * values.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.os.Bundle;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/** An app reads a native content ad's texts and images through the binder proxy. */
@RunWith(RobolectricTestRunner.class)
public class NativeContentAdWrapperTest {

    /** The remote side: the tree has no content ad of its own, so the test serves one. */
    static class ServedContentAd extends NativeContentAdStub {
        @Override public void destroy() {}
        @Override public NativeAdTextInfo getAttributionInfo() { return null; }
        @Override public String getCallToAction() { return "Read more"; }
        @Override public String getAdvertiser() { return "Fonts Weekly"; }
        @Override public String getBody() { return "Ten new display faces"; }
        @Override public String getHeadline() { return "New fonts"; }
        /**
         * The single image carries a 1.5 aspect ratio and a width of 300, both checked after the
         * transfer. The test checks only the URI, width and ratio, so the other arguments go
         * unverified.
         */
        @Override public List getImages() {
            return List.of(new NativeAdImageParcel(null, Uri.parse("https://img.example/1.png"), 1.5, 300, 200));
        }
        @Override public ObjectWrapper getLogo() { return null; }
        @Override public Bundle getExtras() { return null; }
        @Override public String getStore() { return null; }
        @Override public ObjectWrapper getMediaView() { return null; }
        @Override public VideoController getVideoController() { return null; }
        @Override public ImageHolder getImage() { return null; }
        @Override public void recordImpression(Bundle bundle) {}
        @Override public boolean performClick(Bundle bundle) { return false; }
        @Override public void updateExtras(Bundle bundle) {}
    }

    @Test
    public void textsAndImagesCrossTheBinderUnderTheirOwnNames() {
        // The wrapper never sees the stub directly, only the proxy on its binder, so the values
        // cross the same path they would take from a remote process.
        NativeContentAdWrapper ad = new NativeContentAdWrapper(new NativeContentAdProxy(new ServedContentAd().asBinder()));

        // Texts are compared through toString, so the check holds whatever CharSequence type the
        // wrapper returns.
        assertEquals("New fonts", ad.getHeadline().toString());
        assertEquals("Ten new display faces", ad.getBody().toString());
        assertEquals("Read more", ad.getCallToAction().toString());
        assertEquals("Fonts Weekly", ad.getAdvertiser().toString());
        // The list must hold exactly the one served image, and its URI, width and ratio must match
        // what the stub put in the parcel.
        assertEquals(1, ad.getImages().size());
        assertEquals(Uri.parse("https://img.example/1.png"), ad.getImages().get(0).getUri());
        assertEquals(300, ad.getImages().get(0).getWidth());
        assertEquals(1.5, ad.getImages().get(0).getAspectRatio(), 0);
        // A null logo on the serving side must stay null through the proxy and wrapper.
        assertNull(ad.getLogo());
    }
}

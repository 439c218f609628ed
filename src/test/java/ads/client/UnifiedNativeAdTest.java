/*
 * Serves every asset of a unified native ad from a local stub and reads it back through
 * UnifiedNativeAd, which sits over UnifiedNativeAdProxy and the stub's binder, so each getter call
 * is a binder transaction. Every text asset has a distinct value. A getter that reached the wrong
 * transaction would therefore return another asset's text and fail its assertion.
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

/**
 * An app reads a unified native ad through the IUnifiedNativeAd proxy: each asset arrives under
 * its own name, so proxy and stub agree on every transaction code.
 */
@RunWith(RobolectricTestRunner.class)
public class UnifiedNativeAdTest {

    /** The remote side, serving each asset under its own name (NativeAdData serves a loaded ad: NativeAdLoaderTest). */
    static class ServedAd extends UnifiedNativeAdStub {
        @Override public String getHeadline() { return "headline"; }
        @Override public List getImages() {
            // The reading side checks the width 640 as well as the URI, so the image's numeric
            // fields are shown to survive the crossing too.
            return List.of(new NativeAdImageParcel(null, Uri.parse("https://img.example/a.png"), 2.0, 640, 320));
        }
        @Override public String getBody() { return "body"; }
        @Override public ImageHolder getIconImage() {
            return new NativeAdImageParcel(null, Uri.parse("https://img.example/icon.png"), 1.0, 64, 64);
        }
        @Override public String getCallToAction() { return "call to action"; }
        @Override public String getAdvertiser() { return "advertiser"; }
        @Override public double getStarRating() { return -1; }
        @Override public String getStore() { return "store"; }
        @Override public String getPrice() { return "price"; }
        @Override public VideoController getVideoController() { return null; }
        @Override public String getMediationAdapterClassName() { return "adapter"; }
        @Override public void destroy() {}
        @Override public NativeAdTextInfo getAttributionInfo() { return null; }
        @Override public void performClick(Bundle extras) {}
        @Override public boolean recordImpression(Bundle extras) { return false; }
        @Override public void reportTouchEvent(Bundle extras) {}
        @Override public ObjectWrapper getMediaView() { return null; }
        @Override public ObjectWrapper getAdChoicesContent() { return null; }
        @Override public Bundle getExtras() { return null; }
        @Override public void setUnconfirmedClickListener(UnconfirmedClickListener2 listener) {}
        @Override public void cancelUnconfirmedClick() {}
        /**
         * One mute reason, which the ad exposes in its assets list as an AssetWrapper whose
         * description is the first string.
         */
        @Override public List getMuteReasons() { return List.of(new AdErrorInfo("Seen too often", "1")); }
        @Override public boolean isCustomMuteEnabled() { return false; }
        @Override public void muteWithReason(Asset reason) {}
        @Override public void setAdEventListener(AdEventRemote listener) {}
        @Override public void recordCustomClickGesture() {}
        @Override public void clearUnconfirmedClickListener() {}
        @Override public AspectRatioProvider getMediaContent() { return null; }
    }

    @Test
    public void eachAssetCrossesTheBinderUnderItsOwnName() {
        // The ad is built over the proxy alone, so the stub object is reached only through its
        // binder.
        UnifiedNativeAd ad = new UnifiedNativeAd(new UnifiedNativeAdProxy(new ServedAd().asBinder()));

        assertEquals("headline", ad.getHeadline());
        assertEquals("body", ad.getBody());
        assertEquals("call to action", ad.getCallToAction());
        assertEquals("advertiser", ad.getAdvertiser());
        assertEquals("store", ad.getStore());
        assertEquals("price", ad.getPrice());
        // The -1 that the stub serves reads back as null, not as a number.
        assertNull(ad.getStarRating());
        assertEquals(Uri.parse("https://img.example/a.png"), ad.getImages().get(0).getUri());
        assertEquals(640, ad.getImages().get(0).getWidth());
        assertEquals(Uri.parse("https://img.example/icon.png"), ad.getIcon().getUri());
        // assets holds the mute reasons read from the stub; index 0 is the single "Seen too often"
        // reason.
        assertEquals("Seen too often", ((AssetWrapper) ad.assets.get(0)).description);
    }
}

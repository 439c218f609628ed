/*
 * Adapts a UnifiedNativeAd from a mediation adapter to the UnifiedNativeAdMapper stub. Text
 * getters and flags pass straight through, image content is turned into NativeAdImageParcel
 * objects, and views going out are wrapped with ObjectWrapper2. Wrappers coming in are unwrapped
 * and cast to View or HashMap before being handed to the ad. Missing items come back as null,
 * except that images come back as an empty list and star rating as -1.
 */
package ads.client;

import android.os.Bundle;
import android.view.View;

import app.nativead.model.MediaItem;
import app.mobile.sdk.core.api.mediation.UnifiedNativeAd;
import sdk.client.services.core.objectwrapper.ObjectWrapper;
import ipc.objectwrapper.ObjectWrapper2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RuntimeMarker
public final class NativeAdAdapter extends UnifiedNativeAdMapperStub {
    /**
     * The wrapped ad that every method reads from or calls into.
     */
    public final UnifiedNativeAd adapter;

    public NativeAdAdapter(UnifiedNativeAd nativeAdMapper) {
        this.adapter = nativeAdMapper;
    }

    @Override // ads.client.UnifiedNativeAdMapper
    public final ImageHolder getIcon() {
        // With no icon content the method returns null; otherwise the drawable, URI, aspect ratio,
        // width and height are copied into one parcel.
        MediaItem.Content iconContent = this.adapter.getIconContent();
        if (iconContent != null) {
            return new NativeAdImageParcel(iconContent.getDrawable(), iconContent.getUri(), iconContent.getAspectRatio(), iconContent.getWidth(), iconContent.getHeight());
        }
        return null;
    }

    @Override // ads.client.UnifiedNativeAdMapper
    public final String getHeadline() {
        return this.adapter.getHeadline();
    }

    @Override // ads.client.UnifiedNativeAdMapper
    public final String getBody() {
        return this.adapter.getBody();
    }

    @Override // ads.client.UnifiedNativeAdMapper
    public final ObjectWrapper getAdChoicesIcon() {
        // The AdChoices icon is the ad's logo object; null stays null and is not wrapped.
        Object logo = this.adapter.getLogo();
        if (logo == null) {
            return null;
        }
        return ObjectWrapper2.wrap(logo);
    }

    @Override // ads.client.UnifiedNativeAdMapper
    public final String getCallToAction() {
        return this.adapter.getCallToAction();
    }

    @Override // ads.client.UnifiedNativeAdMapper
    public final List getImages() {
        List<MediaItem.Content> imageContents = this.adapter.getImageContents();
        // The list is always new and never null; each image is converted in order, and a null
        // image list gives an empty list.
        ArrayList arrayList = new ArrayList();
        if (imageContents != null) {
            for (MediaItem.Content content : imageContents) {
                arrayList.add(new NativeAdImageParcel(content.getDrawable(), content.getUri(), content.getAspectRatio(), content.getWidth(), content.getHeight()));
            }
        }
        return arrayList;
    }

    @Override // ads.client.UnifiedNativeAdMapper
    public final void recordImpression() {
        this.adapter.recordImpression();
    }

    @Override // ads.client.UnifiedNativeAdMapper
    public final double getStarRating() {
        // -1.0 stands for no rating, since a null rating cannot be returned as a double.
        if (this.adapter.getStarRating() != null) {
            return this.adapter.getStarRating().doubleValue();
        }
        return -1.0d;
    }

    @Override // ads.client.UnifiedNativeAdMapper
    public final String getStore() {
        return this.adapter.getStore();
    }

    @Override // ads.client.UnifiedNativeAdMapper
    public final String getAdvertiser() {
        return this.adapter.getAdvertiser();
    }

    @Override // ads.client.UnifiedNativeAdMapper
    public final String getPrice() {
        return this.adapter.getPrice();
    }

    @Override // ads.client.UnifiedNativeAdMapper
    public final void trackViews(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3) {
        // The second and third wrappers must hold HashMaps and the first a View; otherwise the
        // casts throw ClassCastException.
        HashMap hashMap = (HashMap) ObjectWrapper2.unwrap(objectWrapper2);
        HashMap hashMap2 = (HashMap) ObjectWrapper2.unwrap(objectWrapper3);
        this.adapter.trackViews((View) ObjectWrapper2.unwrap(objectWrapper), hashMap, hashMap2);
    }

    @Override // ads.client.UnifiedNativeAdMapper
    public final void untrackView(ObjectWrapper objectWrapper) {
        this.adapter.untrackView((View) ObjectWrapper2.unwrap(objectWrapper));
    }

    @Override // ads.client.UnifiedNativeAdMapper
    public final boolean hasOverrideClickHandling() {
        return this.adapter.isOverrideClickHandling();
    }

    @Override // ads.client.UnifiedNativeAdMapper
    public final boolean hasOverrideImpressions() {
        return this.adapter.isOverrideImpressionRecording();
    }

    @Override // ads.client.UnifiedNativeAdMapper
    public final float getAspectRatio() {
        // Always 0.0, whatever the ad holds.
        return 0.0f;
    }

    @Override // ads.client.UnifiedNativeAdMapper
    public final VideoController getVideoController() {
        // The video controller is reached only through the media item, so an ad with no media item
        // gives null.
        if (this.adapter.getMediaItem() != null) {
            return this.adapter.getMediaItem().getVideoController();
        }
        return null;
    }

    @Override // ads.client.UnifiedNativeAdMapper
    public final void handleClick(ObjectWrapper objectWrapper) {
        // A click is forwarded as recordClickView on the unwrapped view.
        this.adapter.recordClickView((View) ObjectWrapper2.unwrap(objectWrapper));
    }

    @Override // ads.client.UnifiedNativeAdMapper
    public final Bundle getExtras() {
        return this.adapter.getExtras();
    }

    @Override // ads.client.UnifiedNativeAdMapper
    public final ObjectWrapper getMediaContentView() {
        // A null media view returns null instead of a wrapper around null.
        View mediaView = this.adapter.getMediaView();
        if (mediaView == null) {
            return null;
        }
        return ObjectWrapper2.wrap(mediaView);
    }

    @Override // ads.client.UnifiedNativeAdMapper
    public final ObjectWrapper getAdChoicesContent() {
        // Same null rule as the media view: nothing to wrap gives null.
        View adChoicesView = this.adapter.getAdChoicesView();
        if (adChoicesView == null) {
            return null;
        }
        return ObjectWrapper2.wrap(adChoicesView);
    }

    @Override // ads.client.UnifiedNativeAdMapper
    public final NativeAdTextInfo getSecondaryIcon() {
        // No secondary icon is ever supplied.
        return null;
    }
}

/*
 * Adapts a NativeAdDelegate to the NativeContentAdMapperStub contract. Text and extras getters
 * pass straight through, and image contents are copied into NativeAdImageParcel objects. Views are
 * unwrapped with ObjectWrapper2.unwrap on the way in and wrapped with ObjectWrapper2.wrap on the
 * way out. View-tracking calls are forwarded to the delegate, which is the only state and is fixed
 * at construction.
 */
package ads.client;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.nativead.model.MediaItem.Content;
import ads.mediation.NativeAdDelegate;
import sdk.client.services.core.objectwrapper.ObjectWrapper;
import ipc.objectwrapper.ObjectWrapper2;

@RuntimeMarker
public final class NativeAdWrapper extends NativeContentAdMapperStub {
    public final NativeAdDelegate mWrappedNativeAdContent;

    public NativeAdWrapper(NativeAdDelegate adContentdelegate) {
        this.mWrappedNativeAdContent = adContentdelegate;
    }

    @Override
    public final String getHeadline() {
        return this.mWrappedNativeAdContent.getHeadline();
    }

    @Override
    public final List getImages() {
        List<Content> contents = this.mWrappedNativeAdContent.getImages();
        // A null image list stays null rather than becoming an empty list.
        if (contents == null) {
            return null;
        }
        List<NativeAdImageParcel> imageParcels = new ArrayList<>();
        for (Content imageContent : contents) {
            // Each content is copied field by field, keeping the delegate's order, and an empty
            // list gives an empty list.
            imageParcels.add(new NativeAdImageParcel(imageContent.getDrawable(), imageContent.getUri(), imageContent.getAspectRatio(), imageContent.getWidth(), imageContent.getHeight()));
        }
        return imageParcels;
    }

    @Override
    public final String getBody() {
        return this.mWrappedNativeAdContent.getBody();
    }

    @Override
    public final ImageHolder getLogo() {
        // The logo is built from the delegate's main image with the same field copy as getImages,
        // or is null when there is no main image.
        Content mainImage = this.mWrappedNativeAdContent.getMainImage();
        return mainImage != null ? new NativeAdImageParcel(mainImage.getDrawable(), mainImage.getUri(), mainImage.getAspectRatio(), mainImage.getWidth(), mainImage.getHeight()) : null;
    }

    @Override
    public final String getCallToAction() {
        return this.mWrappedNativeAdContent.getCallToAction();
    }

    @Override
    public final String getAdvertiser() {
        return this.mWrappedNativeAdContent.getAdvertiser();
    }

    @Override
    public final NativeAdTextInfo getAdChoicesInfo() {
        // Always null; the ad choices view is reached through getAdChoicesWrapper.
        return null;
    }

    @Override
    public final void recordImpression() {
        this.mWrappedNativeAdContent.recordImpression();
    }

    @Override
    public final void trackViews(ObjectWrapper view, ObjectWrapper clickListeners, ObjectWrapper impressionListeners) {
        // Both listener wrappers must hold HashMaps, or the casts throw ClassCastException.
        HashMap clickMap = (HashMap) ObjectWrapper2.unwrap(clickListeners);
        HashMap impressionMap = (HashMap) ObjectWrapper2.unwrap(impressionListeners);
        this.mWrappedNativeAdContent.setClickListeners((View) ObjectWrapper2.unwrap(view), clickMap, impressionMap);
    }

    @Override
    public final ObjectWrapper getAdView() {
        // Always null; only the ad choices and media views are offered as wrappers.
        return null;
    }

    @Override
    public final boolean getOverrideImpressionRecording() {
        // Comes from the delegate's isTrackingEnabled.
        return this.mWrappedNativeAdContent.isTrackingEnabled();
    }

    @Override
    public final boolean getOverrideClickHandling() {
        // Comes from whether the delegate has video content.
        return this.mWrappedNativeAdContent.hasVideoContent();
    }

    @Override
    public final Bundle getExtras() {
        return this.mWrappedNativeAdContent.getExtras();
    }

    @Override
    public final ObjectWrapper getAdChoicesWrapper() {
        View adChoicesView = this.mWrappedNativeAdContent.getAdChoicesView();
        // A missing view gives null, not a wrapper around null.
        if (adChoicesView == null) {
            return null;
        }
        return ObjectWrapper2.wrap(adChoicesView);
    }

    @Override
    public final ObjectWrapper getMediaView() {
        View mediaView = this.mWrappedNativeAdContent.getMediaView();
        if (mediaView == null) {
            return null;
        }
        return ObjectWrapper2.wrap(mediaView);
    }

    @Override
    public final void trackView(ObjectWrapper view) {
        // The wrapped object must be a View, or the cast throws ClassCastException.
        this.mWrappedNativeAdContent.trackView((View) ObjectWrapper2.unwrap(view));
    }

    @Override
    public final void untrackView(ObjectWrapper view) {
        this.mWrappedNativeAdContent.untrackView((View) ObjectWrapper2.unwrap(view));
    }

    @Override
    public final void handleClick(ObjectWrapper clickableView) {
        this.mWrappedNativeAdContent.untrackClickable((View) ObjectWrapper2.unwrap(clickableView));
    }

    @Override
    public final VideoController getVideoController() {
        // With no media content there is no controller, so null is returned.
        return this.mWrappedNativeAdContent.getMediaContent() != null ? this.mWrappedNativeAdContent.getMediaContent().getVideoController() : null;
    }
}

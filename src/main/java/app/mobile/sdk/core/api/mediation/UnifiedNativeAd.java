/*
 * Stand-in for the mediation adapter API of an ad network (outside code), for
 * stubs/app/mobile/sdk/core/api/mediation/: the native ad that an adapter loaded, as
 * AdListenerForwarder and NativeAdAdapter read it. Only the members that they call; an adapter
 * sets the assets' fields and overrides the recording calls.
 */
package app.mobile.sdk.core.api.mediation;

import android.os.Bundle;
import android.view.View;

import java.util.List;
import java.util.Map;

import ads.client.VideoController;
import app.ads.core.ImageSource;
import app.nativead.model.MediaItem;

/**
 * Every asset is a public field that its getter returns as it stands, with no null check. A getter
 * therefore yields null, or false, for any asset the adapter never set.
 */
public abstract class UnifiedNativeAd {
    /** The ad's media, through which its video is controlled. */
    public interface MediaContent {
        /**
         * Callers reach the video only through this interface, so a null mediaItem leaves no
         * controller to get.
         */
        VideoController getVideoController();
    }

    public boolean overrideClickHandling;
    public boolean overrideImpressionRecording;
    public ImageSource imageSource;
    public String headline;
    public String body;
    public String callToAction;
    public String store;
    public String price;
    public String advertiser;
    /**
     * A boxed Double, so a missing rating is null, which is distinct from 0.0.
     */
    public Double starRating;
    public MediaItem.Content iconContent;
    public List<MediaItem.Content> imageContents;
    /**
     * Typed as Object, so a reader must check what the adapter stored before using it.
     */
    public Object logo;
    public View mediaView;
    public View adChoicesView;
    /**
     * This flag and mediaItem are set independently, and nothing here keeps them consistent.
     */
    public boolean hasVideoContent;
    public MediaContent mediaItem;
    /**
     * The only field with an initial value, so getExtras returns a Bundle unless a subclass
     * replaces it. The getter returns this same instance, so additions made through it change the
     * ad's extras.
     */
    public Bundle extras = new Bundle();

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getStore() {
        return store;
    }

    public String getPrice() {
        return price;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public Double getStarRating() {
        return starRating;
    }

    public MediaItem.Content getIconContent() {
        return iconContent;
    }

    public List<MediaItem.Content> getImageContents() {
        return imageContents;
    }

    public Object getLogo() {
        return logo;
    }

    public View getMediaView() {
        return mediaView;
    }

    public View getAdChoicesView() {
        return adChoicesView;
    }

    public boolean hasVideoContent() {
        return hasVideoContent;
    }

    public MediaContent getMediaItem() {
        return mediaItem;
    }

    public Bundle getExtras() {
        return extras;
    }

    /** Called when the SDK records the ad's impression. */
    public void recordImpression() {
    }

    /** Called when a view of the ad is clicked. */
    public void recordClickView(View view) {
    }

    /**
     * Does nothing by default. A subclass overrides it to watch the container and the views listed
     * in the two maps.
     */
    public void trackViews(View containerView, Map<String, View> clickableViews, Map<String, View> nonClickableViews) {
    }

    /**
     * Also empty by default; a subclass that tracks views in trackViews releases them here.
     */
    public void untrackView(View view) {
    }

    /**
     * Callers read this to decide whether the adapter, rather than the SDK, handles clicks.
     */
    public boolean isOverrideClickHandling() {
        return overrideClickHandling;
    }

    public boolean isOverrideImpressionRecording() {
        return overrideImpressionRecording;
    }

    /** True when the adapter wants the SDK to hand it an ImageSource. */
    public abstract boolean isImageSourceRequired();

    public void setImageSource(ImageSource imageSource) {
        this.imageSource = imageSource;
    }
}

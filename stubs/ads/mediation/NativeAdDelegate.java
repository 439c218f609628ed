/*
 * Stand-in for the mediation adapter API of an ad network (outside code): the content ad that a
 * native adapter loaded, as NativeAdWrapper reads it. Only the members that it calls; an adapter
 * sets the assets' fields and overrides the tracking calls.
 */
package ads.mediation;

import android.os.Bundle;
import android.view.View;

import java.util.List;
import java.util.Map;

import app.mobile.sdk.core.api.mediation.UnifiedNativeAd;
import app.nativead.model.MediaItem;

public abstract class NativeAdDelegate {
    public String headline;
    public String body;
    public String callToAction;
    public String advertiser;
    public List<MediaItem.Content> images;
    public MediaItem.Content mainImage;
    public View mediaView;
    public View adChoicesView;
    public boolean trackingEnabled;
    public boolean hasVideoContent;
    public UnifiedNativeAd.MediaContent mediaContent;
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

    public String getAdvertiser() {
        return advertiser;
    }

    public List<MediaItem.Content> getImages() {
        return images;
    }

    public MediaItem.Content getMainImage() {
        return mainImage;
    }

    public View getMediaView() {
        return mediaView;
    }

    public View getAdChoicesView() {
        return adChoicesView;
    }

    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    public boolean hasVideoContent() {
        return hasVideoContent;
    }

    public UnifiedNativeAd.MediaContent getMediaContent() {
        return mediaContent;
    }

    public Bundle getExtras() {
        return extras;
    }

    /** Called when the SDK records the ad's impression. */
    public void recordImpression() {
    }

    public void setClickListeners(View containerView, Map<String, View> clickableViews, Map<String, View> nonClickableViews) {
    }

    public void trackView(View view) {
    }

    public void untrackView(View view) {
    }

    /** Called when a clickable view of the ad is clicked. */
    public void untrackClickable(View view) {
    }
}

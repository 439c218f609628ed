/*
 * Stand-in for the mediation adapter API of an ad network (outside code): the app install ad that a
 * native adapter loaded, as NativeAppInstallAdMapperImpl reads it. Only the members that it calls;
 * an adapter sets the assets' fields and overrides the tracking calls.
 */
package app.sdk.mobile.services.nativead.mapper;

import android.os.Bundle;
import android.view.View;

import java.util.List;
import java.util.Map;

import ads.client.VideoController;
import app.nativead.model.MediaItem;

public abstract class AppInstallAdMapper {
    /** The ad's video, through which it is controlled. */
    public interface VideoContent {
        VideoController getController();
    }

    public String headline;
    public String body;
    public String callToAction;
    public String store;
    public String price;
    public double starRating;
    public MediaItem.Content icon;
    public List<MediaItem.Content> images;
    public View mediaView;
    public View adChoicesContent;
    public boolean overrideClickHandling;
    public boolean overrideImpressionRecording;
    public VideoContent videoController;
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

    public double getStarRating() {
        return starRating;
    }

    public MediaItem.Content getIcon() {
        return icon;
    }

    public List<MediaItem.Content> getImages() {
        return images;
    }

    public View getMediaView() {
        return mediaView;
    }

    public View getAdChoicesContent() {
        return adChoicesContent;
    }

    public boolean getOverrideClickHandling() {
        return overrideClickHandling;
    }

    public boolean getOverrideImpressionRecording() {
        return overrideImpressionRecording;
    }

    public VideoContent getVideoController() {
        return videoController;
    }

    public Bundle getExtras() {
        return extras;
    }

    /** Called when the SDK records the ad's impression. */
    public void recordImpression() {
    }

    /** Called when a view of the ad is clicked. */
    public void handleClick(View view) {
    }

    public void trackViews(View containerView, Map<String, View> clickableViews, Map<String, View> nonClickableViews) {
    }

    public void trackView(View view) {
    }

    public void untrackView(View view) {
    }
}

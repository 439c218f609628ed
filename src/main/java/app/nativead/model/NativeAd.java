/*
 * Defines the abstract shape of a loaded native ad: text fields, icon and image content, a rating,
 * media objects and a destroy hook. It also nests two callback interfaces, one for load and one
 * for unconfirmed clicks. A loader hands an instance to UnifiedLoadCallback. Callers then read its
 * getters and may attach event and click callbacks through the two setters.
 */
package app.nativead.model;

import app.ads.core.ImageSource;
import app.ads.core.AdEventCallback;
import java.util.List;

/**
 * Subclasses supply every field. getMediaView and getAdChoicesContent return plain Object, so callers must
 * cast to whatever type the implementation actually stores.
 */
public abstract class NativeAd {

    public interface UnifiedLoadCallback {
        void onUnifiedNativeAdLoaded(NativeAd nativeAd);
    }

    /**
     * One method reports an unconfirmed click with its asset name; the other reports that the
     * click state was reset.
     */
    public interface UnconfirmedClickCallback {
        void onUnconfirmedClickReset();
        void onUnconfirmedClick(String assetName);
    }

    public abstract String getHeadline();

    public abstract ImageSource getVideoController();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getPrice();

    public abstract MediaItem.Content getIcon();

    public abstract List<MediaItem.Content> getImages();

    public abstract String getAdvertiser();

    public abstract String getStore();

    /**
     * Boxed Double, so an implementation can return null instead of a rating.
     */
    public abstract Double getStarRating();

    public abstract void setAdEventCallback(AdEventCallback callback);

    public abstract void setUnconfirmedClickListener(UnconfirmedClickCallback callback);

    public abstract Object getMediaView();

    public abstract Object getAdChoicesContent();

    public abstract void destroy();

}

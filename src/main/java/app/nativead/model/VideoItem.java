/*
 * An abstract MediaItem subtype declaring accessors for a video ad's headline, body, call to
 * action, images, advertiser, logo and video controller, with SelectionCallback for handing an
 * instance over.
 */
package app.nativead.model;

import app.ads.core.ImageSource;

import java.util.List;

/**
 * Native video item.
 */
@Deprecated
public abstract class VideoItem extends MediaItem {
    public abstract CharSequence getHeadline();

    public abstract CharSequence getBody();

    public abstract CharSequence getCallToAction();

    public abstract List<Content> getImages();

    public abstract CharSequence getAdvertiser();

    public abstract Content getLogo();

    public abstract ImageSource getVideoController();

    /**
     * A listener interface receiving a video item.
     */
    public interface SelectionCallback {
        void onSelected(VideoItem _this);
    }
}

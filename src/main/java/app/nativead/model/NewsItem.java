/*
 * An abstract MediaItem subtype that declares read-only accessors for a news ad's texts, images,
 * star rating and video controller, plus UpdateCallback for handing an instance over;
 * implementations supply every value.
 */
package app.nativead.model;

import app.ads.core.ImageSource;

import java.util.List;

/**
 * Native news item.
 */
@Deprecated
public abstract class NewsItem extends MediaItem {
    public abstract CharSequence getStore();

    public abstract CharSequence getBody();

    public abstract CharSequence getCallToAction();

    public abstract CharSequence getHeadline();

    public abstract CharSequence getPrice();

    public abstract List<MediaItem.Content> getImages();

    public abstract Content getImage();

    /**
     * The return type is a boxed Double, so an implementation may return null.
     */
    public abstract Double getStarRating();

    /**
     * A callback interface receiving a news item.
     */
    public interface UpdateCallback {
        void onUpdate(NewsItem instance);
    }

    public abstract ImageSource getVideoController();
}

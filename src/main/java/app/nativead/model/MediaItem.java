package app.nativead.model;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * A media item.
 */
public abstract class MediaItem {
    public static abstract class Placeholder {
    }

    /**
     * An asset of a media item.
     */
    public static abstract class Content {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();

        /**
         * Returns -1 unless overridden.
         */
        public int getWidth() {
            return -1;
        }

        /**
         * Returns -1 unless overridden.
         */
        public int getHeight() {
            return -1;
        }

        public abstract double getAspectRatio();
    }

    public abstract Object getMediaViewAsObject();
}

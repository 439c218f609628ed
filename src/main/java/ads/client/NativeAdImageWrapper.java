/*
 * Snapshots a remote image's drawable, uri, scale and size in the constructor, so the getters
 * return stored fields and make no further calls on image.
 */
package ads.client;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.nativead.model.MediaItem;
import ipc.objectwrapper.ObjectWrapper2;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * An image of a native ad as the app sees it: the drawable, uri, scale and size of a remote
 * INativeAdImage, read once when the wrapper is made.
 */
public final class NativeAdImageWrapper extends MediaItem.Content {
    public final ImageHolder image;
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;

    /**
     * The constructor calls the holder's getters in order, so a failure in any of them fails
     * construction.
     */
    public NativeAdImageWrapper(ImageHolder image) {
        this.image = image;
        ObjectWrapper wrappedDrawable = image.getDrawable();
        // A null wrapper gives a null drawable; otherwise the unwrapped object is cast to
        // Drawable, which throws ClassCastException if it is anything else.
        this.drawable = wrappedDrawable == null ? null : (Drawable) ObjectWrapper2.unwrap(wrappedDrawable);
        this.uri = image.getUri();
        this.scale = image.getScale();
        this.width = image.getWidth();
        this.height = image.getHeight();
    }

    @Override
    public final Drawable getDrawable() {
        return drawable;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final double getAspectRatio() {
        return scale;
    }
}

/*
 * In-process image object whose drawable, URI, scale and size are fixed at construction and served
 * through NativeAdImageStub's binder transactions.
 */
package ads.client;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import sdk.client.services.core.objectwrapper.ObjectWrapper;
import ipc.objectwrapper.ObjectWrapper2;

@RuntimeMarker
public final class NativeAdImageParcel extends NativeAdImageStub {

    public final Drawable drawable;
    public final double scale;
    public final int width;
    public final int height;
    public final Uri uri;

    public NativeAdImageParcel(Drawable drawable, Uri uri, double scale, int width, int height) {
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    @Override
    public final ObjectWrapper getDrawable() {
        // Wraps the drawable with ObjectWrapper2.wrap on each call, giving the binder layer an
        // ObjectWrapper to write.
        return ObjectWrapper2.wrap(this.drawable);
    }
}

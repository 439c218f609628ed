/*
 * Maps a Bitmap to a NativeAdImageParcel by wrapping it in a drawable and pairing it with the
 * image URI, aspect ratio, width and height fixed at construction.
 */
package ads.client;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class BitmapToImageMapper implements Mapper {
    public final String uri;
    public final double aspectRatio;
    public final int width;
    public final int height;

    @Override
    public final Object apply(Object input) {
        String uri = this.uri;
        double aspectRatio = this.aspectRatio;
        int width = this.width;
        int height = this.height;
        // The input must be a Bitmap; any other object fails this cast with a ClassCastException.
        Bitmap bitmap = (Bitmap) input;
        // Resources.getSystem() needs no Context, so the drawable takes the system display metrics
        // rather than the app's.
        return new NativeAdImageParcel(new BitmapDrawable(Resources.getSystem(), bitmap), Uri.parse(uri), aspectRatio, width, height);
    }

    public BitmapToImageMapper(String uri, double aspectRatio, int width, int height) {
        this.uri = uri;
        this.aspectRatio = aspectRatio;
        this.width = width;
        this.height = height;
    }
}

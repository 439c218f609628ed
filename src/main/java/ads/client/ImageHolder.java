/*
 * The drawable crosses the binder wrapped in an ObjectWrapper, while the URI, scale, width and
 * height come back as plain values.
 */
package ads.client;

import android.net.Uri;
import sdk.client.services.core.objectwrapper.ObjectWrapper;
import android.os.IInterface;

/** Binder interface of a native ad image (INativeAdImage). */
public interface ImageHolder extends IInterface {
    ObjectWrapper getDrawable();

    Uri getUri();

    double getScale();

    int getWidth();

    int getHeight();
}

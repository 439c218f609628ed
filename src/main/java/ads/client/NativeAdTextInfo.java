/*
 * Binder interface giving a text string and a list of image holders.
 */
package ads.client;

import android.os.IInterface;

import java.util.List;

public interface NativeAdTextInfo extends IInterface {
    String getText();

    List<ImageHolder> getImages();
}

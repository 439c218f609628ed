/*
 * Copies the attribution text and turns each entry of the attribution info's image list into a
 * NativeAdImageWrapper, whether the entry is a binder or an ImageHolder. Entries of other types,
 * null entries and binders that convert to null are skipped.
 */
package ads.client;

import android.os.IBinder;

import app.nativead.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

/** The AdChoices (attribution) text and images of a native ad, read from its IAttributionInfo. */
public final class AdChoicesInfo {
    public final String text;
    public final List<MediaItem.Content> images = new ArrayList<>();

    public AdChoicesInfo(NativeAdTextInfo attributionInfo) {
        this.text = attributionInfo.getText();
        List<?> remoteImages = attributionInfo.getImages();
        // A null image list leaves images empty instead of failing.
        if (remoteImages != null) {
            // Across a process the list holds the images' binders; in the same process, the images.
            for (Object item : remoteImages) {
                ImageHolder image = item instanceof IBinder ? NativeAdImageStub.asInterface((IBinder) item)
                        : item instanceof ImageHolder ? (ImageHolder) item : null;
                if (image != null) {
                    images.add(new NativeAdImageWrapper(image));
                }
            }
        }
    }
}

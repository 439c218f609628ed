/*
 * Reports a width-to-height ratio for a native ad's media, or 0 when it finds none. The checks run
 * in this order: a feature flag, a nonzero scale, the video controller if one exists, then the
 * first image's declared or drawable size. Remote failures are logged and also give 0.
 */
package ads.client;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import ipc.objectwrapper.ObjectWrapper2;

@RuntimeMarker
public final class VideoAspectRatioProvider extends MediaContentBase {
    public final NativeAdData2 adData;

    public VideoAspectRatioProvider(NativeAdData2 nativeAdData2) {
        this.adData = nativeAdData2;
    }

    @Override
    public final float getAspectRatio() {
        Flag<Boolean> flag = FeatureFlags.enableMediaAspectRatio;
        // With the flag off, no ratio is computed at all.
        if (!AdLogger.getInstance().getFlag(flag).booleanValue()) {
            return 0.0f;
        }
        // Any nonzero scale wins over measured sizes.
        if (this.adData.getScale() != 0.0f) {
            return this.adData.getScale();
        }
        if (this.adData.getVideoController() != null) {
            return getVideoAspectRatio();
        }
        return getImageAspectRatio();
    }

    public final float getVideoAspectRatio() {
        try {
            // Lets the RemoteException catch compile when the call does not declare it.
            if (false) {
                throw (RemoteException) null;
            }
            // The controller's value is returned as is; a RemoteException is logged and becomes 0.
            return this.adData.getVideoController().getVolume();
        } catch (RemoteException e) {
            AdsLog.error("Remote exception getting video controller aspect ratio.", e);
            return 0.0f;
        }
    }

    public final float getImageAspectRatio() {
        // At least one image is expected; only the first is measured.
        NativeAdImageParcel item = this.adData.getImages().get(0);
        // -1 marks a missing dimension; with both known, e.g. 1200 by 600, the result is 1200f /
        // 600 = 2.0.
        if (!(item.getWidth() == -1 || item.getHeight() == -1)) {
            return (float) item.getWidth() / item.getHeight();
        }
        try {
            // Lets the RemoteException catch compile when the call does not declare it.
            if (false) {
                throw (RemoteException) null;
            }
            Drawable drawable = (Drawable) ObjectWrapper2.unwrap(item.getDrawable());
            if (drawable == null) {
                return 0.0f;
            }
            // A drawable that reports -1 for either intrinsic dimension gives 0.
            if (drawable.getIntrinsicWidth() != -1) {
                if (drawable.getIntrinsicHeight() == -1) {
                    return 0.0f;
                }
                return (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
            }
            return 0.0f;
        } catch (RemoteException e2) {
            AdsLog.error("RemoteException getting Drawable for aspect ratio calculation.", e2);
            return 0.0f;
        }
    }
}

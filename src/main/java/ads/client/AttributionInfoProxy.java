/*
 * Reads an ad attribution's text and images from a remote object. Each getter sends an empty
 * request parcel under its transaction code, reads one value from the reply, then recycles the
 * reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

/** Client side of IAttributionInfo, with NativeAdTextInfoStub's codes: 1 text, 2 images. */
public final class AttributionInfoProxy extends BinderProxyBase implements NativeAdTextInfo {
    public AttributionInfoProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    @Override
    public final String getText() {
        Parcel reply = transact(1, obtainParcel());
        String text = reply.readString();
        // The string is read before recycling, because the reply parcel must not be touched after
        // recycle.
        reply.recycle();
        return text;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final List<ImageHolder> getImages() {
        // The list holds the images' binders; callers filter them by type, as for the ads' images.
        Parcel reply = transact(2, obtainParcel());
        List<ImageHolder> images = ParcelHelper.readArrayList(reply);
        reply.recycle();
        return images;
    }
}

/*
 * Answers attribution-info transactions by calling the subclass's getText or getImages and writing
 * the result into the reply; asInterface returns the local object or an AttributionInfoProxy.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

/** Server side of IAttributionInfo: code 1 gives the text, code 2 the images. */
public abstract class NativeAdTextInfoStub extends BinderBase implements NativeAdTextInfo {
    public NativeAdTextInfoStub() {
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    public static NativeAdTextInfo asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        return local instanceof NativeAdTextInfo ? (NativeAdTextInfo) local : new AttributionInfoProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            String text = getText();
            // The no-exception marker goes before the payload, matching a proxy that reads the
            // exception header first.
            reply.writeNoException();
            reply.writeString(text);
        } else if (code == 2) {
            List<ImageHolder> images = getImages();
            reply.writeNoException();
            reply.writeList(images);
        } else {
            // Unknown codes return false, which marks the transaction unhandled; neither known
            // code reads anything from data.
            return false;
        }
        return true;
    }
}

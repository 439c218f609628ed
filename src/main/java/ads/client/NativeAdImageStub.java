/*
 * Binder stub for image objects. asInterface returns a local ImageHolder or a NativeAdImageProxy,
 * and dispatchTransaction answers five query codes from the subclass getters. Code 1 returns the
 * drawable wrapper, 2 the URI, 3 the scale as a double, 4 the width and 5 the height; any other
 * code returns false. Each reply writes the no-exception marker before its value.
 */
package ads.client;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public abstract class NativeAdImageStub extends BinderBase implements ImageHolder {

    public NativeAdImageStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }

    public static ImageHolder asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        // Same-process callers get the object itself; remote ones get a proxy over the binder.
        return (ImageHolder) (queryLocalInterface instanceof ImageHolder ? queryLocalInterface : new NativeAdImageProxy(iBinder));
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel in, Parcel out, int flags) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return false;
                        }
                        int height = getHeight();
                        out.writeNoException();
                        out.writeInt(height);
                    } else {
                        int width = getWidth();
                        out.writeNoException();
                        out.writeInt(width);
                    }
                } else {
                    double scale = getScale();
                    out.writeNoException();
                    out.writeDouble(scale);
                }
            } else {
                Uri uri = getUri();
                out.writeNoException();
                // URI and wrapper values go through ParcelHelper, while the primitives use Parcel
                // directly.
                ParcelHelper.writeUri(out, uri);
            }
        } else {
            ObjectWrapper drawable = getDrawable();
            out.writeNoException();
            ParcelHelper.writeStrongInterface(out, drawable);
        }
        return true;
    }
}

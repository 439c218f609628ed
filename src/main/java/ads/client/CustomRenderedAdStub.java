/*
 * Binder stub that maps transaction codes onto the abstract NativeAdCallbacks methods a subclass
 * implements, writing replies in the order the caller reads them. Codes 1 and 2 return the body
 * and headline strings, 3 passes a wrapped object to setNativeAd, 4 records a click and 5 an
 * impression; any other code returns false.
 */
package ads.client;

import android.os.Parcel;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public abstract class CustomRenderedAdStub extends BinderBase implements NativeAdCallbacks {

    public CustomRenderedAdStub() {
        super("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel in, Parcel out, int i2) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return false;
                        }
                        recordImpression();
                        out.writeNoException();
                    } else {
                        recordClick();
                        out.writeNoException();
                    }
                } else {
                    setNativeAd(ObjectWrapper.Stub.asInterface(in.readStrongBinder()));
                    out.writeNoException();
                }
            } else {
                String headline = getHeadline();
                // The no-exception marker must precede the string, since the reply is read in that
                // order.
                out.writeNoException();
                out.writeString(headline);
            }
        } else {
            String body = getBody();
            out.writeNoException();
            out.writeString(body);
        }
        return true;
    }
}

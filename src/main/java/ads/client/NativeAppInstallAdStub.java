/*
 * Server-side base for a native app-install ad: subclasses implement the ad methods, and
 * dispatchTransaction turns each incoming code into one call on them and writes the result into
 * the reply. Codes 2 through 19 are handled and any other code returns false. Each reply holds the
 * no-exception header followed by the result, if there is one, in the layout
 * NativeAppInstallAdProxy reads for that code.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class NativeAppInstallAdStub extends BinderBase implements NativeAppInstallAd {
    public NativeAppInstallAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
    }

    @Override
    public final boolean dispatchTransaction(int transactionCode, Parcel data, Parcel reply, int flags) {
        // Shared by the cases that return binder-backed objects, since writeStrongInterface
        // accepts any IInterface.
        IInterface asInterface;
        switch (transactionCode) {
            case 2:
                asInterface = getMediaView();
                // Each case calls the method first, then writes the header, then the value, so a
                // method that throws leaves the reply unwritten.
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, asInterface);
                return true;
            case 3:
                String body = getBody();
                reply.writeNoException();
                reply.writeString(body);
                return true;
            case 4:
                List images = getImages();
                reply.writeNoException();
                // The proxy reads this back with ParcelHelper.readArrayList.
                reply.writeList(images);
                return true;
            case 5:
                String price = getPrice();
                reply.writeNoException();
                reply.writeString(price);
                return true;
            case 6:
                asInterface = getMediaContent();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, asInterface);
                return true;
            case 7:
                String callToAction = getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                return true;
            case 8:
                double starRating = getStarRating();
                reply.writeNoException();
                // Raw double, matching the proxy's readDouble.
                reply.writeDouble(starRating);
                return true;
            case 9:
                String store = getStore();
                reply.writeNoException();
                reply.writeString(store);
                return true;
            case 10:
                String headline = getHeadline();
                reply.writeNoException();
                reply.writeString(headline);
                return true;
            case 11:
                Bundle extras = getExtras();
                reply.writeNoException();
                // Counterpart of the proxy's readTypedObject with Bundle.CREATOR.
                ParcelHelper.writeParcelable(reply, extras);
                return true;
            case 12:
                // Like the other void calls, destroy replies with only the header.
                destroy();
                reply.writeNoException();
                return true;
            case 13:
                asInterface = getVideoController();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, asInterface);
                return true;
            case 14:
                // Codes 14, 15 and 16 are the only ones that read an argument, one Bundle each,
                // read through Bundle.CREATOR.
                recordImpression(ParcelHelper.readTypedObject(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 15:
                boolean performClick = performClick(ParcelHelper.readTypedObject(data, Bundle.CREATOR));
                reply.writeNoException();
                // Written with ParcelHelper.writeBoolean to match the proxy's readBoolean.
                ParcelHelper.writeBoolean(reply, performClick);
                return true;
            case 16:
                reportTouchEvent(ParcelHelper.readTypedObject(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 17:
                NativeAdTextInfo attributionInfo = getAttributionInfo();
                reply.writeNoException();
                // The proxy on the other side checks this binder against the attribution-info
                // descriptor.
                ParcelHelper.writeStrongInterface(reply, attributionInfo);
                return true;
            case 18:
                asInterface = getAdChoicesContent();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, asInterface);
                return true;
            case 19:
                String advertiserName = getAdvertiserName();
                reply.writeNoException();
                reply.writeString(advertiserName);
                return true;
            default:
                // Nothing is written to the reply here.
                return false;
        }
    }
}

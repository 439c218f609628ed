/*
 * Serves binder transactions for a native content ad mapper, with the descriptor string handed to
 * BinderBase by the constructor. dispatchTransaction maps each transaction code to an abstract
 * getter or action that a subclass supplies. Each case calls the subclass method first, then
 * writes the no-exception header and then any result to the reply. Actions take ObjectWrapper
 * arguments read from the data parcel.
 */
package ads.client;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public abstract class NativeContentAdMapperStub extends BinderBase implements AdResponseService {
    public NativeContentAdMapperStub() {
        super("com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        switch (code) {
            case 2:
                String headline = getHeadline();
                reply.writeNoException();
                reply.writeString(headline);
                break;
            case 3:
                // The image list is written with writeList, so its elements must be values that
                // Parcel can write.
                List images = getImages();
                reply.writeNoException();
                reply.writeList(images);
                break;
            case 4:
                String body = getBody();
                reply.writeNoException();
                reply.writeString(body);
                break;
            case 5:
                // Interface results such as the logo go through ParcelHelper.writeStrongInterface
                // so the binder is written instead of a value.
                ImageHolder logo = getLogo();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, logo);
                break;
            case 6:
                String cta = getCallToAction();
                reply.writeNoException();
                reply.writeString(cta);
                break;
            case 7:
                String advertiser = getAdvertiser();
                reply.writeNoException();
                reply.writeString(advertiser);
                break;
            case 8:
                recordImpression();
                reply.writeNoException();
                break;
            case 9:
                // Reads one strong binder from data and wraps it as an ObjectWrapper before
                // passing it on.
                handleClick(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 10:
                trackView(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 11:
                // Boolean results are written through ParcelHelper.writeBoolean instead of
                // directly on the parcel.
                boolean isCustom = getOverrideImpressionRecording();
                reply.writeNoException();
                ParcelHelper.writeBoolean(reply, isCustom);
                break;
            case 12:
                boolean hasVideo = getOverrideClickHandling();
                reply.writeNoException();
                ParcelHelper.writeBoolean(reply, hasVideo);
                break;
            case 13:
                // The extras Bundle goes through ParcelHelper.writeParcelable.
                Bundle extras = getExtras();
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, extras);
                break;
            case 14:
                untrackView(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 15:
                ObjectWrapper clickChecker = getAdChoicesWrapper();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, clickChecker);
                break;
            case 16:
                VideoController videoController = getVideoController();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, videoController);
                break;
            // Codes 17 and 18 have no case and fall through to default, so they return false.
            case 19:
                NativeAdTextInfo menuInfo = getAdChoicesInfo();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, menuInfo);
                break;
            case 20:
                ObjectWrapper logoWrapper = getMediaView();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, logoWrapper);
                break;
            case 21:
                ObjectWrapper layout = getAdView();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, layout);
                break;
            case 22:
                // Three binders are read in turn; Java evaluates arguments left to right, so the
                // first binder in data becomes the first argument and the third becomes the last.
                trackViews(ObjectWrapper.Stub.asInterface(data.readStrongBinder()),
                        ObjectWrapper.Stub.asInterface(data.readStrongBinder()),
                        ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            default:
                // Codes with no case write nothing to the reply and mark the transaction
                // unhandled.
                return false;
        }
        return true;
    }
}

/*
 * Answers binder transactions for a native app-install ad mapper by calling abstract getters and
 * tracking methods that a subclass supplies. dispatchTransaction decodes the transaction code and
 * reads any object wrappers from the request parcel. It then calls the matching method and writes
 * the result to the reply parcel. Subclasses hold all ad state; the code here only moves values
 * between parcels and methods.
 */
package ads.client;

import android.os.Bundle;
import android.os.Parcel;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

import java.util.List;

public abstract class NativeAppInstallAdMapperStub extends BinderBase implements NativeAdApi {
    public NativeAppInstallAdMapperStub() {
        // The descriptor string given to the base class names the interface this stub answers for.
        super("com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
    }

    // Routes each incoming transaction code to the matching mapper method and writes the reply.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        switch (code) {
            case 2:
                String body = getBody();
                // Each case writes the no-exception header before its payload, because the caller
                // reads that header first and then the value in the same order.
                reply.writeNoException();
                reply.writeString(body);
                break;
            case 3:
                List images = getImages();
                reply.writeNoException();
                reply.writeList(images);
                break;
            case 4:
                // Code 4 answers with the string from getStore.
                String advertiser = getStore();
                reply.writeNoException();
                reply.writeString(advertiser);
                break;
            case 5:
                ImageHolder icon = getIcon();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, icon);
                break;
            case 6:
                String callToAction = getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                break;
            case 7:
                double starRating = getStarRating();
                reply.writeNoException();
                reply.writeDouble(starRating);
                break;
            case 8:
                String price = getPrice();
                reply.writeNoException();
                reply.writeString(price);
                break;
            case 9:
                String headline = getHeadline();
                reply.writeNoException();
                reply.writeString(headline);
                break;
            case 10:
                recordImpression();
                reply.writeNoException();
                break;
            case 11:
                // The view arrives as a strong binder in the request parcel and is turned back
                // into an ObjectWrapper before trackView receives it.
                trackView(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 12:
                handleClick(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 13:
                // Boolean results go through ParcelHelper.writeBoolean; code 13 reports
                // getOverrideImpressionRecording and code 14 reports getOverrideClickHandling.
                boolean videoContent = getOverrideImpressionRecording();
                reply.writeNoException();
                ParcelHelper.writeBoolean(reply, videoContent);
                break;
            case 14:
                boolean customClickHandling = getOverrideClickHandling();
                reply.writeNoException();
                ParcelHelper.writeBoolean(reply, customClickHandling);
                break;
            case 15:
                Bundle extras = getExtras();
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, extras);
                break;
            case 16:
                untrackView(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 17:
                VideoController videoController = getVideoController();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, videoController);
                break;
            case 18:
                ObjectWrapper clickViewWrapper = getAdChoicesWrapper();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, clickViewWrapper);
                break;
            case 19:
                NativeAdTextInfo primaryImage = getAdChoicesInfo();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, primaryImage);
                break;
            case 20:
                ObjectWrapper mediaViewWrapper = getMediaView();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, mediaViewWrapper);
                break;
            case 21:
                ObjectWrapper adViewWrapper = getAdView();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, adViewWrapper);
                break;
            case 22:
                // The three binders are read in sequence, so the first, second and third arguments
                // of trackViews follow the order in which the caller wrote them; swapping them
                // changes which view each parameter receives.
                trackViews(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), ObjectWrapper.Stub.asInterface(data.readStrongBinder()), ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            default:
                // Codes not listed here, including 1 and anything above 22, return false to signal
                // that this stub did not handle the transaction and wrote nothing to the reply.
                return false;
        }
        // Returning true marks the transaction as handled.
        return true;
    }
}

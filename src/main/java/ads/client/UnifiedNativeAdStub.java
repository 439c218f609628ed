/*
 * Server-side binder stub for a unified native ad: dispatchTransaction maps each incoming
 * transaction code to one abstract getter or action that a subclass implements, then writes the
 * reply. Codes 2 to 29 are handled and return true, and any other code returns false. Each case
 * reads its arguments from the request parcel, runs the method, writes the no-exception marker and
 * only then writes any result, so the caller reads the status before the value.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

import java.util.List;

public abstract class UnifiedNativeAdStub extends BinderBase implements UnifiedNativeAdInterface
{
    public UnifiedNativeAdStub() {
        // The descriptor string passed to BinderBase names the interface this stub serves.
        super("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }

    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        // n is the transaction code, parcel holds the request, parcel2 receives the reply, and n2
        // is not read.
        switch (n) {
            // Unknown codes, including 1, return false without writing to the reply parcel.
            default: {
                return false;
            }
            case 29: {
                final AspectRatioProvider aspectRatioProvider = this.getMediaContent();
                parcel2.writeNoException();
                // Writes the returned object as a strong binder reference, the form every
                // interface-valued result in this switch takes.
                ParcelHelper.writeStrongInterface(parcel2, aspectRatioProvider);
                break;
            }
            case 28: {
                this.clearUnconfirmedClickListener();
                // Void calls such as this write only the no-exception marker and leave nothing
                // else in the reply.
                parcel2.writeNoException();
                break;
            }
            case 27: {
                this.recordCustomClickGesture();
                parcel2.writeNoException();
                break;
            }
            case 26: {
                // The incoming binder is turned into a typed object by MuteReasonStub.asInterface
                // before it is passed on.
                this.setAdEventListener(MuteReasonStub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                break;
            }
            case 25: {
                this.muteWithReason(ServiceHost.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                break;
            }
            case 24: {
                final boolean customMuteEnabled = this.isCustomMuteEnabled();
                parcel2.writeNoException();
                // Booleans go through ParcelHelper.writeBoolean, as in case 16.
                ParcelHelper.writeBoolean(parcel2, customMuteEnabled);
                break;
            }
            case 23: {
                final List muteReasons = this.getMuteReasons();
                parcel2.writeNoException();
                // The list is written with Parcel.writeList, so the reader must unpack it with a
                // matching readList.
                parcel2.writeList(muteReasons);
                break;
            }
            case 22: {
                this.cancelUnconfirmedClick();
                parcel2.writeNoException();
                break;
            }
            case 21: {
                // Converts the binder inline. Null stays null, a same-process binder yields its
                // local listener, and a remote one is wrapped in UnconfirmedClickListenerProxy.
                final IBinder binder = parcel.readStrongBinder();
                UnconfirmedClickListener2 listener;
                if (binder == null) {
                    listener = null;
                } else {
                    final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
                    listener = queryLocalInterface instanceof UnconfirmedClickListener2 ? (UnconfirmedClickListener2)queryLocalInterface : new UnconfirmedClickListenerProxy(binder);
                }
                this.setUnconfirmedClickListener(listener);
                parcel2.writeNoException();
                break;
            }
            case 20: {
                final Bundle extras = this.getExtras();
                parcel2.writeNoException();
                // Extras are written as a typed parcelable so that the reader can restore the
                // Bundle.
                ParcelHelper.writeParcelable(parcel2, extras);
                break;
            }
            case 19: {
                final ObjectWrapper wrappedView = this.getAdChoicesContent();
                parcel2.writeNoException();
                ParcelHelper.writeStrongInterface(parcel2, wrappedView);
                break;
            }
            case 18: {
                final ObjectWrapper wrappedContent = this.getMediaView();
                parcel2.writeNoException();
                ParcelHelper.writeStrongInterface(parcel2, wrappedContent);
                break;
            }
            case 17: {
                // Reads the Bundle argument as a typed object using Bundle.CREATOR, the same way
                // cases 15 and 16 read theirs.
                this.reportTouchEvent(ParcelHelper.<Bundle>readTypedObject(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                break;
            }
            case 16: {
                // The boolean result of recordImpression is sent after the status marker.
                final boolean recorded = this.recordImpression(ParcelHelper.<Bundle>readTypedObject(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                ParcelHelper.writeBoolean(parcel2, recorded);
                break;
            }
            case 15: {
                this.performClick(ParcelHelper.<Bundle>readTypedObject(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                break;
            }
            case 14: {
                final NativeAdTextInfo attributionInfo = this.getAttributionInfo();
                parcel2.writeNoException();
                ParcelHelper.writeStrongInterface(parcel2, attributionInfo);
                break;
            }
            case 13: {
                this.destroy();
                parcel2.writeNoException();
                break;
            }
            case 12: {
                final String adapterClassName = this.getMediationAdapterClassName();
                parcel2.writeNoException();
                // Strings are written with Parcel.writeString, which also accepts null, and the
                // caller reads them back with readString.
                parcel2.writeString(adapterClassName);
                break;
            }
            case 11: {
                final VideoController videoController = this.getVideoController();
                parcel2.writeNoException();
                ParcelHelper.writeStrongInterface(parcel2, videoController);
                break;
            }
            case 10: {
                final String price = this.getPrice();
                parcel2.writeNoException();
                parcel2.writeString(price);
                break;
            }
            case 9: {
                final String store = this.getStore();
                parcel2.writeNoException();
                parcel2.writeString(store);
                break;
            }
            case 8: {
                final double starRating = this.getStarRating();
                parcel2.writeNoException();
                // The star rating travels as a double and is read back with readDouble.
                parcel2.writeDouble(starRating);
                break;
            }
            case 7: {
                final String advertiser = this.getAdvertiser();
                parcel2.writeNoException();
                parcel2.writeString(advertiser);
                break;
            }
            case 6: {
                final String callToAction = this.getCallToAction();
                parcel2.writeNoException();
                parcel2.writeString(callToAction);
                break;
            }
            case 5: {
                final ImageHolder icon = this.getIconImage();
                parcel2.writeNoException();
                ParcelHelper.writeStrongInterface(parcel2, icon);
                break;
            }
            case 4: {
                final String body = this.getBody();
                parcel2.writeNoException();
                parcel2.writeString(body);
                break;
            }
            case 3: {
                final List images = this.getImages();
                parcel2.writeNoException();
                parcel2.writeList(images);
                break;
            }
            case 2: {
                final String headline = this.getHeadline();
                parcel2.writeNoException();
                parcel2.writeString(headline);
                break;
            }
        }
        // Every handled case breaks to here and reports the code as consumed.
        return true;
    }
}

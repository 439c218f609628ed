/*
 * Receives mediation adapter listener calls over a binder and dispatches each transaction code to
 * the matching AdEventCallbacks method. asInterface returns the local object when the binder
 * belongs to this process and otherwise wraps the binder in a proxy. Each handled code reads its
 * arguments from the parcel in order and then writes a no-exception reply. Unknown codes return
 * false.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MediationListenerStub extends BinderBase implements AdEventCallbacks {
  public MediationListenerStub() {
    super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
  }

  public static AdEventCallbacks asInterface(IBinder binder) {
    // A null binder gives null rather than a proxy.
    if (binder == null) return null;
    IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    if (iface instanceof AdEventCallbacks) return (AdEventCallbacks) iface; else return new MediationAdapterListenerProxy(binder);
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch (code) {
      case 1:
        onAdClicked();
        break;
      case 2:
        onAdClosed();
        break;
      case 3:
        onAdFailedToLoad(data.readInt());
        break;
      case 4:
        onAdLeftApplication();
        break;
      case 5:
        onAdOpened();
        break;
      case 6:
        onAdLoaded();
        break;
      case 7: {
        IBinder binder = data.readStrongBinder();
        BinderMarker metadata;
        // A null binder is passed on as null metadata. Otherwise a local implementation is used
        // directly, and a remote one is wrapped in a proxy.
        if (binder == null) {
          metadata = null;
        } else {
          IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
          metadata = iface instanceof BinderMarker ? (BinderMarker) iface : new MediationResponseMetadataProxy(binder);
        }
        onAdInfo(metadata);
        break;
      }
      case 8:
        onAdImpression();
        break;
      case 9:
        // The two strings are read in parcel order, so the first one read becomes the first
        // argument.
        onAppEvent(data.readString(), data.readString());
        break;
      case 10:
        onRewardItem(NativeCustomTemplateAdStub.asInterface(data.readStrongBinder()), data.readString());
        break;
      case 11:
        onRewardedAdOpened();
        break;
      case 12:
        onRewardedAdError(data.readString());
        break;
      case 13:
        onVideoEnd();
        break;
      case 14:
        onRewardedAdLoaded(ParcelHelper.<RewardItem>readParcelable(data, RewardItem.CREATOR));
        break;
      case 15:
        onVideoPause();
        break;
      case 16:
        onUserEarnedReward(RewardItemBase.asInterface(data.readStrongBinder()));
        break;
      case 17:
        onAdFailedToShow(data.readInt());
        break;
      case 18:
        onRewardedAdClosed();
        break;
      case 19:
        onAdMetadata(ParcelHelper.<Bundle>readParcelable(data, Bundle.CREATOR));
        break;
      case 20:
        onVideoStart();
        break;
      // An unknown code returns false without writing anything to reply.
      default:
        return false;
    }
    // Runs only after the callback returns, so an exception thrown by a callback skips the reply
    // and leaves dispatchTransaction.
    reply.writeNoException();
    return true;
  }
}

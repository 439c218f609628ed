package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

/** The host's ad request service (IAdRequestService), as AdRequestServiceProxy calls it by code. */
public interface AdRequestService extends IInterface {
  /** Code 1: the ad for the request, answered in the reply. */
  ParcelablePayload requestAd(PackageRequest packageRequest) throws RemoteException;

  /** Code 2: the ad for the request, answered to the callback. */
  void requestAdWithCallback(PackageRequest packageRequest, AdCallback adCallback) throws RemoteException;

  /** Code 4. */
  void sendAdRequest(RewardedAdParams rewardedAdParams, RemoteAdResponseListener adRequestListener)
      throws RemoteException;

  /** Code 5. */
  void sendAdRequestAsync(RewardedAdParams rewardedAdParams, RemoteAdResponseListener adRequestListener)
      throws RemoteException;
}

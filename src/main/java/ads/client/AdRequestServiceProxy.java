/*
 * Client-side binder proxy that marshals ad-request calls into parcels under a fixed interface
 * descriptor and sends each by a transaction code. Three methods are one-way sends (codes 4, 5 and
 * 2). Only requestAd (code 1) waits for a reply and reads a ParcelablePayload from it.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class AdRequestServiceProxy extends BinderProxyBase
    implements AdRequestService {
  public AdRequestServiceProxy(final IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.request.IAdRequestService");
  }

  /**
   * Writes the params before the listener, so whatever reads this parcel must read them in that
   * same order.
   */
  @Override
  public final void sendAdRequest(final RewardedAdParams rewardedAdParams, final RemoteAdResponseListener adRequestListener) {
    final Parcel obtainParcel = this.obtainParcel();
    ParcelHelper.writeRequired(obtainParcel, rewardedAdParams);
    ParcelHelper.writeOptional(obtainParcel, adRequestListener);
    this.transactNoReply(4, obtainParcel);
  }

  @Override
  public final void sendAdRequestAsync(final RewardedAdParams rewardedAdParams, final RemoteAdResponseListener adRequestListener) {
    final Parcel obtainParcel = this.obtainParcel();
    ParcelHelper.writeRequired(obtainParcel, rewardedAdParams);
    ParcelHelper.writeOptional(obtainParcel, adRequestListener);
    this.transactNoReply(5, obtainParcel);
  }

  @Override
  public final ParcelablePayload requestAd(final PackageRequest packageRequest) {
    final Parcel obtainParcel = this.obtainParcel();
    ParcelHelper.writeRequired(obtainParcel, packageRequest);
    // The reply parcel is recycled only after the payload has been read out of it, since recycling
    // hands the parcel back for reuse.
    final Parcel transact = this.transact(1, obtainParcel);
    final ParcelablePayload parcelablePayload = ParcelHelper.readParcelable(transact, ParcelablePayload.CREATOR);
    transact.recycle();
    return parcelablePayload;
  }

  @Override
  public final void requestAdWithCallback(final PackageRequest packageRequest, final AdCallback adCallback) {
    final Parcel obtainParcel = this.obtainParcel();
    ParcelHelper.writeRequired(obtainParcel, packageRequest);
    ParcelHelper.writeOptional(obtainParcel, adCallback);
    this.transactNoReply(2, obtainParcel);
  }
}

/*
 * Carries an ad request and an ad unit id across the binder. It is written as a header-framed
 * object with field ids 2 and 3, which RewardedRequestParcelCreator reads back.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

/** A rewarded video load (IRewardedVideoAd code 1): the ad request and the ad unit it is for. */
public final class RewardedRequestParcel extends ParcelableBase {
    /**
     * Parcel uses this CREATOR field to rebuild the type on the receiving side.
     */
    public static final Parcelable.Creator<RewardedRequestParcel> CREATOR = new RewardedRequestParcelCreator();
    public final AdRequestParcel request;
    public final String adUnitId;

    public RewardedRequestParcel(AdRequestParcel request, String adUnitId) {
        this.request = request;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header's start position is kept so that finishObjectHeader can return to it once the
        // fields are written.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 2, this.request, flags, false);
        ParcelWriter.writeString(parcel, 3, this.adUnitId, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}

/*
 * Rebuilds a RewardedRequestParcel from a header-framed parcel, reading fields by id until the
 * object's end position is reached.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelReader;

/** Reads a RewardedRequestParcel: the request under id 2, the ad unit id under id 3. */
public final class RewardedRequestParcelCreator implements Parcelable.Creator<RewardedRequestParcel> {
    @Override
    public final RewardedRequestParcel createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        AdRequestParcel request = null;
        String adUnitId = null;
        // Each field carries its own header, so the fields may come in any order, and ids other
        // than 2 and 3 are skipped. A field that is absent leaves its value null, either the
        // request or adUnitId.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    // The nested request is decoded by the creator of AdRequestParcel.
                    request = ParcelReader.readParcelable(parcel, header, AdRequestParcel.CREATOR);
                    break;
                case 3:
                    adUnitId = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new RewardedRequestParcel(request, adUnitId);
    }

    @Override
    public final RewardedRequestParcel[] newArray(int size) {
        // Parcel uses this to allocate typed arrays, whose entries start as null.
        return new RewardedRequestParcel[size];
    }
}

/*
 * Parcelable.Creator for SchemeData: unparceling goes through the SchemeData constructor that
 * reads a Parcel, and newArray sizes the typed array.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds DrmInitData.SchemeData from a Parcel. */
public final class SchemeDataCreator implements Parcelable.Creator<DrmInitData.SchemeData> {
    @Override
    public DrmInitData.SchemeData createFromParcel(Parcel parcel) {
        return new DrmInitData.SchemeData(parcel);
    }

    @Override
    public DrmInitData.SchemeData[] newArray(int size) {
        return new DrmInitData.SchemeData[size];
    }
}

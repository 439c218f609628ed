/*
 * Parcelable creator that rebuilds DrmInitData objects from a Parcel.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new DrmInitData(parcel);
    }


    @Override
    public final Object[] newArray(int size) {
        // Although declared as Object[], the array is actually a DrmInitData[] whose elements all
        // start as null.
        return new DrmInitData[size];
    }
}

package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * newArray returns ItemArray[] so that callers casting to the typed array succeed.
 */
public final class HolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ItemArray(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ItemArray[size];
    }
}

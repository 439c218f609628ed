package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * newArray returns ParcelRecord[] so that callers casting to the typed array succeed.
 */
public final class HolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelRecord(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelRecord[size];
    }
}

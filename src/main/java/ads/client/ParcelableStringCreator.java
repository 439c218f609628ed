/*
 * Parcel creator that rebuilds a StringParcelable by scanning fields up to the recorded object end
 * and keeping one string; newArray makes typed arrays.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelReader;

public final class ParcelableStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        String str = null;
        // If field 15 appears more than once the last value wins; if it is absent the string stays
        // null.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            // Only field 15 carries the string; every other field is skipped.
            if (ParcelReader.getFieldId(header) != 15) {
                ParcelReader.skipField(parcel, header);
                continue;
            }
            str = ParcelReader.readString(parcel, header);
        }
        ParcelReader.checkEnd(parcel, end);
        return new StringParcelable(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringParcelable[i];
    }
}

/*
 * Parcelable creator that rebuilds a StringPair by walking a parcel object's fields up to its end
 * position: fields 1 and 2 are read as strings, any other field is skipped, and absent fields stay
 * null.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelReader;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                str = ParcelReader.readString(parcel, header);
            } else if (fieldId != 2) {
                ParcelReader.skipField(parcel, header);
            } else {
                str2 = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.finish(parcel, end);
        return new StringPair(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed StringPair array of the requested length.
        return new StringPair[i];
    }
}

/*
 * Rebuilds an IntValueParcel from a parcel laid out as tagged fields: readObjectHeader gives the
 * end position, each field header up to that point is read in turn, the int in field 2 is kept and
 * every other field is skipped, and validateEnd is called with that end position.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;
import app.signature.internal.parcel.ParcelReader;

public final class IntValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int intValue;
        int validateObjectHeader = ParcelReader.readObjectHeader(parcel);
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readFieldHeader = ParcelReader.readFieldHeader(parcel);
            // With no field 2 the result is 0, and if field 2 repeats the last value wins; for
            // example, field 1 followed by field 2 holding 7 yields IntValueParcel(7).
            if (ParcelReader.getFieldId(readFieldHeader) != 2) {
                ParcelReader.skipField(parcel, readFieldHeader);
                intValue = i;
            } else {
                intValue = ParcelReader.readInt(parcel, readFieldHeader);
            }
            i = intValue;
        }
        ParcelReader.validateEnd(parcel, validateObjectHeader);
        return new IntValueParcel(i);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntValueParcel[size];
    }
}

/*
 * Rebuilds a FlagParcel from a parcel written as a header followed by tagged fields.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelReader;

public final class FlagCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value marks where this object's data ends; the loop reads fields until the
        // parcel position reaches it.
        int parcelStart = ParcelReader.readObjectHeader(parcel);
        String name = null;
        int value = 0;
        // Field 1 is the name string and field 2 the int value; other ids are skipped, so unknown
        // fields do not break reading. If a field repeats, the last one wins, and a missing field
        // leaves name null or value 0.
        while (parcel.dataPosition() < parcelStart) {
            int fieldHeader = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(fieldHeader);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
                } else {
                    value = ParcelReader.readInt(parcel, fieldHeader);
                }
            } else {
                name = ParcelReader.readString(parcel, fieldHeader);
            }
        }
        // Checks that reading stopped exactly at the object's end before the result is built.
        ParcelReader.validateHeader(parcel, parcelStart);
        return new FlagParcel(name, value);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array factory required by Parcelable.Creator; every slot starts as null.
        return new FlagParcel[size];
    }
}

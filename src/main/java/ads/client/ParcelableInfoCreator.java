/*
 * Rebuilds a ParcelableInfo from a parcel written as id-tagged fields that ParcelReader decodes,
 * and allocates typed arrays for Parcelable array unmarshalling. Fields may arrive in any order,
 * unknown ids are skipped, and absent fields keep their defaults of 0 or null.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelReader;

public final class ParcelableInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelableInfo[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int beginObjectHeader = ParcelReader.beginObjectHeader(parcel);
        String str = null;
        String str2 = null;
        int i = 0;
        // beginObjectHeader returns the end offset of this object's fields, so the loop reads
        // headers until the parcel position reaches it.
        while (parcel.dataPosition() < beginObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    i = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    str2 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 3:
                    str = ParcelReader.readString(parcel, readHeader);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks that reading stopped exactly at the recorded end offset before the object is
        // built.
        ParcelReader.finishObjectHeader(parcel, beginObjectHeader);
        // Field 2 goes in as the second argument and field 3 as the third, so the local names run
        // opposite to the ids.
        return new ParcelableInfo(i, str2, str);
    }
}

/*
 * Rebuilds a ParcelableOptions from a Parcel. It reads a header that bounds the object, then loops
 * over tagged fields until that bound, keeping one boolean and two binders. Fields missing from
 * the parcel keep their defaults, false and null. A repeated field id overwrites the earlier
 * value.
 */
package app.nativead.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import app.signature.internal.parcel.ParcelReader;

public final class NativeAdCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the data position where this object's fields stop, and it bounds the loop below.
        int end = ParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        IBinder firstBinder = null;
        IBinder secondBinder = null;
        // Field 1 is the flag, fields 2 and 3 the binders; other fields are skipped.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    firstBinder = ParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    secondBinder = ParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableOptions(flag, firstBinder, secondBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of i null slots; a negative i throws NegativeArraySizeException.
        return new ParcelableOptions[i];
    }
}

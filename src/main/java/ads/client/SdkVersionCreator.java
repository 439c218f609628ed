/*
 * Rebuilds an SdkVersion from a parcel written as tagged fields. It reads major, minor and patch
 * by field id until the position reaches the end bound returned by the object header.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelReader;

public final class SdkVersionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields missing from the parcel keep 0. For example, a parcel holding only field 2 with
        // value 5 yields SdkVersion(0, 5, 0).
        int major = 0, minor = 0, patch = 0;

        int header = ParcelReader.readObjectHeader(parcel);
        while (parcel.dataPosition() < header) {
            int fieldHeader = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    major = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    minor = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 3:
                    patch = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                default:
                    // Ids other than 1, 2 and 3 are skipped instead of failing, so extra fields
                    // from the writer are tolerated.
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        ParcelReader.assertFullyRead(parcel, header);
        return new SdkVersion(major, minor, patch);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SdkVersion[size];
    }
}

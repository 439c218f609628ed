/*
 * Reads a ChapterList from a parcel written as tagged fields. The object header gives the end
 * position, and each field header names a field id whose value is read into the matching local.
 * Fields may arrive in any order or be absent; absent fields keep 0, false or null. newArray
 * supplies typed arrays to the Parcelable machinery.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelReader;

public final class ParcelableOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop, so the loop never reads past this object into
        // the fields of an enclosing one.
        int end = ParcelReader.validateObjectHeader(parcel);
        int intField8 = 0;
        boolean boolField7 = false;
        int intField5 = 0;
        boolean boolField4 = false;
        int intField3 = 0;
        boolean boolField2 = false;
        int intField1 = 0;
        VideoOptionsParcelable videoOptionsParcelable = null;
        // A repeated id overwrites the earlier value, so the last occurrence wins.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    intField1 = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    boolField2 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    intField3 = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    boolField4 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    intField5 = ParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    // Field 6 is a nested parcelable read with its own creator; a parcel that
                    // holds only fields 1 and 6 yields zeros and false for everything else.
                    videoOptionsParcelable = (VideoOptionsParcelable) ParcelReader.createParcelable(parcel, header, VideoOptionsParcelable.CREATOR);
                    break;
                case 7:
                    boolField7 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    intField8 = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped using their header, so a parcel with extra fields
                    // still parses.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position before the object is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ChapterList(intField1, boolField2, intField3, boolField4, intField5, videoOptionsParcelable, boolField7, intField8);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ChapterList[i];
    }
}

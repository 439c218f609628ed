/*
 * Rebuilds a UrlHeaders from a tagged-object parcel. Field 1 is read as the string key and fields
 * 2 and 3 as string arrays, and other ids are skipped until the object's end position.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelReader;

public final class StringsDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Field 2 fills the second constructor argument and field 3 the third, and each stays null
        // when its field is missing.
        String[] strList3 = null;
        String[] strList2 = null;
        int end = ParcelReader.readObjectEnd(parcel);
        String key = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.readFieldId(header)) {
                case 1:
                    key = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    strList2 = ParcelReader.readStringArray(parcel, header);
                    break;
                case 3:
                    strList3 = ParcelReader.readStringArray(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.validateObjectHeader(parcel, end);
        // The argument order here decides which list each id fills, so the writer must use the
        // same ids for the same lists.
        return new UrlHeaders(key, strList2, strList3);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UrlHeaders[size];
    }
}

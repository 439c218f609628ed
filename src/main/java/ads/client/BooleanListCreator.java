/*
 * Rebuilds an Attachment from a Parcel by walking field headers up to the object's end position.
 * Field 2 is read as a boolean, field 3 as a string list, and any other field is skipped.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.signature.internal.parcel.ParcelReader;

public final class BooleanListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Gives the end position of this object in the parcel; the loop reads headers until
        // dataPosition reaches it.
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults, so a parcel without field 3 yields a null list and
        // one without field 2 yields false.
        ArrayList<String> list = null;
        boolean z = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 2:
                    z = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 3:
                    list = ParcelReader.createStringList(parcel, readHeader);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new Attachment(z, list);
    }

    @Override
    public final Object[] newArray(int i) {
        // Allocates an Attachment array of the requested length.
        return new Attachment[i];
    }
}

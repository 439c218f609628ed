/*
 * Rebuilds a ByteArrayParcelable from a field-tagged Parcel. Field id 1 gives the int version and
 * field id 2 gives the byte array. Unknown ids are skipped, and absent fields stay 0 and null.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelReader;

public final class ByteArrayParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ByteArrayParcelable[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Despite its name, start is the end bound: the loop reads headers while the position is
        // below it, and checkAtEnd then checks that point.
        int start = ParcelReader.readObjectEnd(in);
        int version = 0;
        byte[] bytes = null;
        while (in.dataPosition() < start) {
            int targetChunk = ParcelReader.readFieldHeader(in);
            switch (ParcelReader.fieldId(targetChunk)) {
                case 1:
                    version = ParcelReader.readInt(in, targetChunk);
                    break;
                case 2:
                    bytes = ParcelReader.readBytes(in, targetChunk);
                    break;
                default:
                    ParcelReader.skipField(in, targetChunk);
                    break;
            }
        }
        ParcelReader.checkAtEnd(in, start);
        return new ByteArrayParcelable(version, bytes);
    }
}

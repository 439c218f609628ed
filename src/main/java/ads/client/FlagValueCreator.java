/*
 * Rebuilds a FlagValueParcel from a framed parcel object. It reads field headers until the
 * object's end and sets name, enabled, level and value by field ids 1 to 4.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelReader;

/** Reads a FlagValueParcel under the field ids that its writeToParcel uses. */
public final class FlagValueCreator implements Parcelable.Creator<FlagValueParcel> {
    @Override
    public final FlagValueParcel createFromParcel(Parcel parcel) {
        // Returns the position where this object ends, which bounds the loop below.
        int end = ParcelReader.readObjectHeader(parcel);
        String name = null;
        // Any field absent from the parcel keeps its default here: null for the strings, false,
        // and 0.
        boolean enabled = false;
        int level = 0;
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            // If the same id appears twice, the later value overwrites the earlier one.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    name = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    enabled = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    level = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    value = ParcelReader.readString(parcel, header);
                    break;
                // Unknown ids are skipped, so a parcel that carries extra fields still reads.
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new FlagValueParcel(name, enabled, level, value);
    }

    @Override
    public final FlagValueParcel[] newArray(int size) {
        return new FlagValueParcel[size];
    }
}

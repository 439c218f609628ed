/*
 * Rebuilds a VideoOptionsParcelable from a parcel by reading fields tagged 2, 3 and 4 as booleans
 * and passing them to the constructor in that order.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;
import app.signature.internal.parcel.ParcelReader;

public final class ThreeFlagCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new VideoOptionsParcelable[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        // validateHeader returns the end position of this object's data; the loop reads field
        // headers until reaching it.
        int end = ParcelReader.validateHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.fieldIdOf(header);
            // Unknown field ids are skipped and absent ones keep false, so a parcel holding only
            // field 3 set true yields (false, true, false).
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        z3 = ParcelReader.readBoolean(parcel, header);
                    }
                } else {
                    z2 = ParcelReader.readBoolean(parcel, header);
                }
            } else {
                z = ParcelReader.readBoolean(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new VideoOptionsParcelable(z, z2, z3);
    }
}

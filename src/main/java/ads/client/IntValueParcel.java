/*
 * Parcelable carrying one int, written in the ParcelWriter object format and read back through
 * CREATOR.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

@RuntimeMarker
public final class IntValueParcel extends ParcelableBase {

    public static final Parcelable.Creator<IntValueParcel> CREATOR = new IntValueCreator();

    public final int value;

    public IntValueParcel(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns a start position that finishObjectHeader needs to close the
        // object; the value goes in between as field 2.
        int start = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 2, this.value);
        ParcelWriter.finishObjectHeader(out, start);
    }
}

/*
 * Writes a name and an int into a Parcel as one framed object with two numbered fields, so that
 * FlagCreator can read them back.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

/** A named int, written under the field ids that FlagCreator reads: the name as 1, the value as 2. */
public final class FlagParcel extends ParcelableBase {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<FlagParcel> CREATOR = new FlagCreator();
    public final String name;
    public final int value;

    public FlagParcel(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the position that finishObjectHeader needs to close the
        // object, so every field write must come between the two calls.
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeString(dest, 1, this.name, false);
        // Field ids 1 and 2 must stay in step with the ids FlagCreator reads.
        ParcelWriter.writeInt(dest, 2, this.value);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}

/*
 * Parcelable holder for one flag value: its name, enabled state, level and string value.
 * writeToParcel stores these as a tagged object under field ids 1 to 4. Reading goes through
 * FlagValueCreator, which must map the same ids back to the same fields.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelableBase;
import app.signature.internal.parcel.ParcelWriter;

@RuntimeMarker
public final class FlagValueParcel extends ParcelableBase {
    public static final Parcelable.Creator<FlagValueParcel> CREATOR = new FlagValueCreator();
    public final String name;
    public final boolean enabled;
    public final int level;
    public final String value;

    public FlagValueParcel(String name, boolean enabled, int level, String value) {
        this.name = name;
        this.enabled = enabled;
        this.level = level;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Every field is written between beginObjectHeader and finishObjectHeader, and the
        // position returned by the first call is handed to the second.
        int header = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeString(dest, 1, this.name, false);
        ParcelWriter.writeBoolean(dest, 2, this.enabled);
        ParcelWriter.writeInt(dest, 3, this.level);
        ParcelWriter.writeString(dest, 4, this.value, false);
        ParcelWriter.finishObjectHeader(dest, header);
    }
}

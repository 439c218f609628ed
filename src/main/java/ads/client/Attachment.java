/*
 * Parcelable pair of a flag and an optional list of strings, written as a header-framed object.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

import java.util.List;

/** A flag with a list of strings, as a response parcel carries it; BooleanListCreator reads it back. */
public final class Attachment extends ParcelableBase {
    /**
     * The creator that rebuilds an Attachment from a parcel. How it reads must match the field
     * numbers 2 and 3 written below.
     */
    public static final Parcelable.Creator<Attachment> CREATOR = new BooleanListCreator();

    public final boolean enabled;

    @Nullable
    public final List<String> values;

    public Attachment(boolean enabled, @Nullable List<String> values) {
        this.enabled = enabled;
        this.values = values;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header is begun before the fields and finished after them, so the object's length is
        // recorded around fields 2 and 3.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeBoolean(parcel, 2, this.enabled);
        ParcelWriter.writeStringList(parcel, 3, this.values, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}

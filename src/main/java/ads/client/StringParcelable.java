/*
 * Parcelable holding one string, written as field 15 inside a header that beginHeader opens and
 * finishHeader closes.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.core.source.ParcelSource;
import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

@RuntimeMarker
public final class StringParcelable extends ParcelableBase {
    public static final Parcelable.Creator<StringParcelable> CREATOR = new ParcelableStringCreator();
    public final String value;

    public StringParcelable(ParcelSource parcelSource) {
        parcelSource.read();
        throw null;
    }

    @Override
    public final void writeToParcel(Parcel destination, int flags) {
        // The position returned here must be handed back to finishHeader once the field is
        // written.
        int headerPosition = ParcelWriter.beginHeader(destination);
        ParcelWriter.writeString(destination, 15, value, false);
        ParcelWriter.finishHeader(destination, headerPosition);
    }

    public StringParcelable(String value) {
        this.value = value;
    }
}

/*
 * Parcelable pair of two final strings, written as one framed record whose fields carry the ids 1
 * and 2.
 */
package ads.client;

import androidx.annotation.Keep;
import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

@Keep
public final class StringPair extends ParcelableBase {
    public static final Parcelable.Creator<StringPair> CREATOR = new StringPairCreator();
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned by beginHeader must be handed to finishHeader after the last
        // field, so that every write between the two calls forms a single record.
        int position = ParcelWriter.beginHeader(dest);
        // Field ids 1 and 2 have to match what the reading side expects; renumbering them breaks
        // parcels exchanged with it.
        ParcelWriter.writeString(dest, 1, this.first, false);
        ParcelWriter.writeString(dest, 2, this.second, false);
        ParcelWriter.finishHeader(dest, position);
    }
}

/*
 * A parcelable pair of strings, a key and a value, whose CREATOR rebuilds instances from a parcel.
 */
package ads.client;

import androidx.annotation.Keep;
import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.ParametersAreNonnullByDefault;

import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

@Keep
@ParametersAreNonnullByDefault
public final class StringPairParcelable extends ParcelableBase {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new StringPairParcelableCreator();
    public final String key;
    public final String value;

    public StringPairParcelable(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginHeader returns a position that finishHeader needs, so both fields must be written
        // between these two calls.
        int headerPosition = ParcelWriter.beginHeader(dest);
        // The key is written under field id 1 and the value under id 2, and reading must use the
        // same ids.
        ParcelWriter.writeString(dest, 1, this.key, false);
        ParcelWriter.writeString(dest, 2, this.value, false);
        ParcelWriter.finishHeader(dest, headerPosition);
    }
}

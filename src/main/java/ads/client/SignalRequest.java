/*
 * Carries an ad unit and a format across a Parcel; either string may be null and round-trips as
 * null.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

/** What a query-info call asks signals for: the ad unit and the ad format. */
public final class SignalRequest implements Parcelable {
    public static final Parcelable.Creator<SignalRequest> CREATOR = new Parcelable.Creator<SignalRequest>() {
        @Override
        public SignalRequest createFromParcel(Parcel parcel) {
            // Reads in the order writeToParcel writes, ad unit then format. Changing one order
            // without the other swaps the fields.
            return new SignalRequest(parcel.readString(), parcel.readString());
        }

        @Override
        public SignalRequest[] newArray(int size) {
            return new SignalRequest[size];
        }
    };

    public final String adUnitId;
    public final String format;

    public SignalRequest(String adUnitId, String format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    @Override
    public int describeContents() {
        // 0, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(adUnitId);
        parcel.writeString(format);
    }
}

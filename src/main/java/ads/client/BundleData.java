/*
 * Parcelable pair of a key and a bundle, written in the framed field format so that the creator
 * can read each field by its id.
 */
package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

/** A key with its bundle, written under the field ids that BundleDataCreator reads. */
public final class BundleData extends ParcelableBase {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<BundleData> CREATOR = new BundleDataCreator();
    public final String key;
    public final Bundle bundle;

    public BundleData(String key, Bundle bundle) {
        this.key = key;
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header start is kept so that finishObjectHeader can close the object around the two
        // fields written in between.
        int start = ParcelWriter.beginObjectHeader(dest);
        // Ids 1 and 2 must match what BundleDataCreator reads; changing either breaks reading the
        // object back.
        ParcelWriter.writeString(dest, 1, this.key, false);
        ParcelWriter.writeBundle(dest, 2, this.bundle, false);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}

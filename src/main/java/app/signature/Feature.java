/*
 * Serializes as an object header that encloses no fields. When read back, every field inside the
 * header is discarded, so any Feature that is received arrives as a blank instance. Because of
 * this, a Feature with any data behaves the same as one with none.
 */
package app.signature;

import app.signature.internal.parcel.ParcelReader;
import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A feature of the host's services that a service request names. Its callers only pass it on in a
 * parcel; none reads a field of it, so it writes an empty object and skips what it reads.
 */
public final class Feature extends ParcelableBase {
    public static final Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>() {
        @Override
        public Feature createFromParcel(Parcel parcel) {
            int end = ParcelReader.beginObjectHeader(parcel);
            // The loop stops at the end offset taken from the header, and skipField is given every
            // field whatever its id.
            while (parcel.dataPosition() < end) {
                ParcelReader.skipField(parcel, ParcelReader.readHeader(parcel));
            }
            // Runs only after the loop has consumed every field up to end.
            ParcelReader.assertFullRead(parcel, end);
            return new Feature();
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // beginHeader reserves the size slot, and finishHeader fills it with 0 because nothing is
        // written in between. The result is 8 bytes in all.
        ParcelWriter.finishHeader(out, ParcelWriter.beginHeader(out));
    }
}

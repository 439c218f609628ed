/*
 * Serializes as an empty object header. When read, the creator discards every field the host
 * sends, so whatever the host sends, a received ConnectionInfo is always a blank instance.
 */
package app.signature.internal;

import app.signature.internal.parcel.ParcelReader;
import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the host tells a client when its service is connected (GmsCallbacks.onServiceConnected).
 * No caller reads a field of it, so it keeps none: its creator skips the fields it is sent.
 */
public final class ConnectionInfo extends ParcelableBase {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new Parcelable.Creator<ConnectionInfo>() {
        @Override
        public ConnectionInfo createFromParcel(Parcel parcel) {
            // end is the offset where the object's fields stop. Each field header is handed to
            // skipField whatever its id, so an unexpected field cannot stop the read.
            int end = ParcelReader.beginObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelReader.skipField(parcel, ParcelReader.readHeader(parcel));
            }
            ParcelReader.assertFullRead(parcel, end);
            // The skipped values are dropped, and the instance built here carries nothing from the
            // parcel.
            return new ConnectionInfo();
        }

        @Override
        public ConnectionInfo[] newArray(int size) {
            return new ConnectionInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes only an object header whose size slot is filled with 0, since nothing lies
        // between begin and finish; that is 8 bytes in all.
        ParcelWriter.finishHeader(out, ParcelWriter.beginHeader(out));
    }
}

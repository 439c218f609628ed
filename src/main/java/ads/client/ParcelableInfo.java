/*
 * Holds a version code and two strings. It writes them to a parcel as tagged fields with ids 1, 2
 * and 3 inside an object header, and ParcelableInfoCreator serves as CREATOR for reading them
 * back.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

/** A versioned pair of strings that can be written to a parcel. */
public final class ParcelableInfo extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableInfo> CREATOR = new ParcelableInfoCreator();

    public final String name;
    public final String description;

    public final int versionCode;

    public ParcelableInfo(String name, String tag) {
        // Callers that supply no version code get version 1.
        this(1, name, tag);
    }

    public ParcelableInfo(int versionCode, String name, String description) {
        this.versionCode = versionCode;
        this.name = name;
        this.description = description;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The value returned here must be passed to finishObjectHeader after the last field, so
        // every field write has to sit between those two calls.
        int startObjectHeader = ParcelWriter.beginObjectHeader(dest);
        int versionCode = this.versionCode;
        ParcelWriter.writeInt(dest, 1, versionCode);
        ParcelWriter.writeString(dest, 2, this.name, false);
        ParcelWriter.writeString(dest, 3, this.description, false);
        ParcelWriter.finishObjectHeader(dest, startObjectHeader);
    }
}

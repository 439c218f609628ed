/*
 * Carries seven values across a parcel: the constructor sets them, writeToParcel writes each under
 * a numbered field between a header's begin and finish, and CREATOR rebuilds the object on the
 * reading side.
 */
package app.measurement.internal.events;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

/**
 * What InitializeTask hands the measurement service: versions, the tag and origins, and the
 * caller's bundle, under the field ids 1 to 7 that MeasurementParamsCreator reads.
 */
public final class MeasurementParams extends ParcelableBase {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<MeasurementParams> CREATOR = new MeasurementParamsCreator();
    public final long clientVersion;
    public final long moduleVersion;
    public final boolean remoteIsNewer;
    public final String tag;
    public final String origin;
    public final String originAlt;
    public final Bundle params;

    /**
     * The fields are final, so the object never changes after construction, but the Bundle is held
     * by reference and its contents can still change.
     */
    public MeasurementParams(long clientVersion, long moduleVersion, boolean remoteIsNewer, String tag, String origin,
            String originAlt, Bundle params) {
        this.clientVersion = clientVersion;
        this.moduleVersion = moduleVersion;
        this.remoteIsNewer = remoteIsNewer;
        this.tag = tag;
        this.origin = origin;
        this.originAlt = originAlt;
        this.params = params;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // finishObjectHeader needs the position returned here, so every field write must come
        // between the two calls.
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeLong(dest, 1, this.clientVersion);
        ParcelWriter.writeLong(dest, 2, this.moduleVersion);
        ParcelWriter.writeBoolean(dest, 3, this.remoteIsNewer);
        ParcelWriter.writeString(dest, 4, this.tag, false);
        ParcelWriter.writeString(dest, 5, this.origin, false);
        ParcelWriter.writeString(dest, 6, this.originAlt, false);
        ParcelWriter.writeBundle(dest, 7, this.params, false);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}

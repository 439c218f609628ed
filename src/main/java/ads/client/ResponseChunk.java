/*
 * Writes an empty parcel object with a header and no fields. Readers that skip unknown fields by
 * the header's size can read it.
 */
package ads.client;

import android.os.Parcel;

import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

/**
 * A chunk of a streaming response, as StreamingResponseProxy sends it. Nothing in the tree reads a
 * field of it, so it carries none: it is written as an empty object.
 */
public final class ResponseChunk extends ParcelableBase {
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // begin and finish with nothing between write a header whose size covers no fields.
        int start = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.finishObjectHeader(out, start);
    }
}

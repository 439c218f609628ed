/*
 * Answers binder transactions for the aspect ratio: code 1 writes an empty exception header and
 * then the float from getAspectRatio, and any other code returns false, leaving the transaction
 * unhandled.
 */
package ads.client;

import android.os.Parcel;

/** Server side of the media content of a native ad: code 1 its aspect ratio. */
public abstract class MediaContentBase extends BinderBase implements AspectRatioProvider {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.IMediaContent";

    public MediaContentBase() {
        super(DESCRIPTOR);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        float ratio = getAspectRatio();
        reply.writeNoException();
        reply.writeFloat(ratio);
        return true;
    }
}

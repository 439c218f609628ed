/*
 * Parcelable carrying three video flags, which AdViewController sends to the remote view through
 * setRequestConfig. The DisplayOptions constructor maps enabled, cached and verbose to
 * clickToPlay, startMuted and customControlsRequested in that order. writeToParcel stores them as
 * fields 2, 3 and 4 inside one header.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.core.DisplayOptions;
import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

@RuntimeMarker
public final class VideoOptionsParcelable extends ParcelableBase {
    public static final Parcelable.Creator<VideoOptionsParcelable> CREATOR = new ThreeFlagCreator();
    public final boolean clickToPlay;
    public final boolean startMuted;
    public final boolean customControlsRequested;

    /**
     * videoOptions must be non-null; the AdViewController callers check for null before
     * constructing.
     */
    public VideoOptionsParcelable(DisplayOptions videoOptions) {
        this(videoOptions.getEnabled(), videoOptions.getCached(), videoOptions.getVerbose());
    }

    @Override
    public final void writeToParcel(Parcel destination, int flags) {
        int headerPosition = ParcelWriter.beginHeader(destination);
        ParcelWriter.writeBoolean(destination, 2, clickToPlay);
        ParcelWriter.writeBoolean(destination, 3, startMuted);
        ParcelWriter.writeBoolean(destination, 4, customControlsRequested);
        ParcelWriter.finishHeader(destination, headerPosition);
    }

    public VideoOptionsParcelable(boolean clickToPlay, boolean startMuted, boolean customControlsRequested) {
        this.clickToPlay = clickToPlay;
        this.startMuted = startMuted;
        this.customControlsRequested = customControlsRequested;
    }
}

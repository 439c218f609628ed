/*
 * Listener that logs each finished transfer at verbose level, together with the owner's current
 * video path.
 */
package ads.client;

import android.net.Uri;

/**
 * Logs each monitored download of the part of a cached video ("cache:" path) that its buffer did
 * not hold.
 */
public final class ByteBufferSourceListener implements MonitoredMediaDataSource.Listener {
    public final AdExoPlayerView owner;

    public ByteBufferSourceListener(AdExoPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public final void onTransferEnd(Uri uri, long bytes, long elapsedMs) {
        // The path is read when the transfer ends, so it shows the owner's state at that moment.
        AdLog.logVerbose("Video download past the cached bytes of " + this.owner.videoPath + ": " + bytes + " bytes from " + uri + " in " + elapsedMs + " ms");
    }
}

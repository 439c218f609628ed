/*
 * Logs the video path, byte count, source URI and elapsed time whenever a monitored transfer ends.
 */
package ads.client;

import android.net.Uri;

/** Logs each monitored download of the video that an AdExoPlayerView streams from its URL. */
public final class UrlSourceListener implements MonitoredMediaDataSource.Listener {
    public final AdExoPlayerView owner;

    public UrlSourceListener(AdExoPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public final void onTransferEnd(Uri uri, long bytes, long elapsedMs) {
        // The path is read from the owner at the time of logging, so it shows the owner's current
        // videoPath.
        AdLog.logVerbose("Video download of " + this.owner.videoPath + ": " + bytes + " bytes from " + uri + " in " + elapsedMs + " ms");
    }
}

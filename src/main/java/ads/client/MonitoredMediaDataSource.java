/*
 * Measures one opened range of an upstream DataSource and reports it on close: open zeroes the
 * count and stamps the clock, read adds each positive result, and close passes the uri, total and
 * elapsed time to the listener and then rearms. Calls must follow open, read and close for each
 * range.
 */
package ads.client;

import android.content.Context;
import android.net.Uri;

import ads.signals.internal.ServiceLocator;

import java.io.IOException;

/**
 * Wraps the data source of a video download (flag monitor_video_downloads) and tells its listener,
 * at each close, how many bytes the opened range gave and how long it took.
 */
public final class MonitoredMediaDataSource implements DataSource {
    /** Hears each finished transfer of a monitored source. */
    public interface Listener {
        void onTransferEnd(Uri uri, long bytes, long elapsedMs);
    }

    public final DataSource upstream;
    public final Listener listener;
    public long bytesRead;
    /**
     * -1 means nothing has been opened since the last report, and close reports only while this
     * value is non-negative.
     */
    public long openedAtMs = -1;

    public MonitoredMediaDataSource(Context context, DataSource upstream, Listener listener) {
        this.upstream = upstream;
        this.listener = listener;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        bytesRead = 0;
        openedAtMs = ServiceLocator.getClock().elapsedRealtime();
        return upstream.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = upstream.read(buffer, offset, length);
        // The end-of-input result (-1) or 0 leaves the count alone, so reads of 4096, 4096 and
        // then -1 total 8192.
        if (read > 0) {
            bytesRead += read;
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        // The uri is read before closing, so it comes from the upstream while it is still open.
        Uri uri = upstream.getUri();
        try {
            upstream.close();
        } finally {
            // A close without an open (the loader closes after a failed open too) reports nothing.
            if (openedAtMs >= 0) {
                // A range opened at 1000 ms and closed at 1250 ms after 8192 bytes reports (uri,
                // 8192, 250); resetting to -1 makes a second close report nothing.
                listener.onTransferEnd(uri, bytesRead, ServiceLocator.getClock().elapsedRealtime() - openedAtMs);
                openedAtMs = -1;
            }
        }
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }
}

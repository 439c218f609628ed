/*
 * A caller opens a spec first, then reads until read returns -1, then closes the source.
 */
package ads.client;

import android.net.Uri;

import java.io.IOException;

/** A source of bytes that is opened on a DataSpec, read and closed. */
public interface DataSource extends java.io.Closeable {
    /** Opens the range the spec names and returns its length, or -1 if unknown. */
    long open(DataSpec dataSpec) throws IOException;

    /**
     * Ends the read session that open started.
     */
    void close() throws IOException;

    /** Reads up to length bytes; -1 at the end of the opened range. */
    int read(byte[] buffer, int offset, int length) throws IOException;

    Uri getUri();
}

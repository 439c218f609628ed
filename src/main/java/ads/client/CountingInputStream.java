/*
 * Wraps an input stream and counts the bytes read through it, so the remainder up to a fixed limit
 * can be queried.
 */
package ads.client;

import androidx.annotation.VisibleForTesting;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

@VisibleForTesting
public final class CountingInputStream extends FilterInputStream {
    public long bytesRead;
    public final long limit;

    public CountingInputStream(InputStream in, long limit) {
        super(in);
        this.limit = limit;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        int count = super.read(b, off, len);
        // End of stream returns -1, which must not be added to the count.
        if (count != -1) {
            this.bytesRead += (long) count;
        }
        return count;
    }

    @Override
    public final int read() throws IOException {
        int b = super.read();
        if (b != -1) {
            this.bytesRead++;
        }
        return b;
    }

    /**
     * Reading is not stopped at the limit, so this can go negative: a limit of 10 after 12 bytes
     * read gives -2.
     */
    public final long getRemaining() {
        return this.limit - this.bytesRead;
    }
}

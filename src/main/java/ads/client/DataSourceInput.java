/*
 * Reads exact byte counts from a DataSource by looping over partial reads and adds every byte read
 * to position; skipBytes reads into a scratch buffer because the source has no seek.
 */
package ads.client;

import java.io.EOFException;
import java.io.IOException;

/** A MediaInput over an opened DataSource, that keeps the position in the whole stream. */
public final class DataSourceInput implements MediaInput {
    public final DataSource dataSource;
    public long position;
    /**
     * Reused by every skipBytes call, so skipping allocates nothing per call.
     */
    public byte[] skipBuffer = new byte[4096];

    /** The length is not kept: reads end where the opened source ends. */
    public DataSourceInput(DataSource dataSource, long position, long length) {
        this.dataSource = dataSource;
        this.position = position;
    }

    /** Returns false only if the input ends before the first byte and allowEndOfInput is set. */
    @Override
    public boolean readBytes(byte[] data, int offset, int length, boolean allowEndOfInput)
            throws IOException, InterruptedException {
        int done = 0;
        // The source may return fewer bytes than asked, so this loops until length bytes are in;
        // checking for interruption on each pass lets a blocked reader be cancelled between reads.
        while (done < length) {
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            int read = dataSource.read(data, offset + done, length - done);
            if (read == -1) {
                // Ending after some bytes were read is always an EOFException, even with
                // allowEndOfInput set.
                if (allowEndOfInput && done == 0) {
                    return false;
                }
                throw new EOFException();
            }
            done += read;
            position += read;
        }
        return true;
    }

    @Override
    public void readFully(byte[] data, int offset, int length) throws IOException, InterruptedException {
        readBytes(data, offset, length, false);
    }

    @Override
    public void skipBytes(int count) throws IOException, InterruptedException {
        // For example, skipping 10000 bytes reads 4096, then 4096, then 1808.
        while (count > 0) {
            int chunk = Math.min(count, skipBuffer.length);
            readFully(skipBuffer, 0, chunk);
            count -= chunk;
        }
    }

    @Override
    public long getPosition() {
        return position;
    }
}

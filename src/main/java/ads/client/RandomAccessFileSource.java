/*
 * Reads a byte range of a local file as a data source. open seeks to the requested position and
 * records how many bytes may be read. read counts those bytes down and reports each positive read
 * to the optional callback. close releases the file and sends onStopped only if open had
 * completed. The callback therefore sees onStarted, then onStateChanged per read, then onStopped.
 */
package ads.client;

import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class RandomAccessFileSource implements DataSource {
    public long bytesRemaining;
    public final SourceCallback listener;
    public boolean opened;
    public RandomAccessFile randomAccessFile;
    public Uri uri;

    public RandomAccessFileSource(SourceCallback listener2) {
        this.listener = listener2;
    }

    @Override
    public final long open(DataSpec spec) throws WrappedIOException {
        long j;
        try {
            spec.uri.toString();
            this.uri = spec.uri;
            this.randomAccessFile = new RandomAccessFile(spec.uri.getPath(), "r");
            this.randomAccessFile.seek(spec.position);
            // A length of -1 means "read up to the end of the file".
            if (spec.length == -1) {
                // With a 1000-byte file and position 200 this gives 800. A position past the end
                // makes it negative and triggers the EOFException below.
                j = this.randomAccessFile.length() - spec.position;
            } else {
                j = spec.length;
            }
            this.bytesRemaining = j;
            if (this.bytesRemaining < 0) {
                throw new EOFException();
            }
            // Set only after every check passes. If seek or the length check throws, the file may
            // be held but opened stays false, so close will not send onStopped.
            this.opened = true;
            SourceCallback sourceCallback = this.listener;
            if (sourceCallback != null) {
                sourceCallback.onStarted();
            }
            return this.bytesRemaining;
        } catch (IOException e) {
            throw new WrappedIOException(e);
        }
    }

    @Override
    public final void close() throws WrappedIOException {
        if (this.randomAccessFile != null) {
            try {
                try {
                    this.randomAccessFile.close();
                } catch (IOException e) {
                    throw new WrappedIOException(e);
                }
            } finally {
                // Runs even when close throws, so the field is cleared and onStopped still fires
                // once.
                this.randomAccessFile = null;
                if (this.opened) {
                    this.opened = false;
                    SourceCallback sourceCallback = this.listener;
                    if (sourceCallback != null) {
                        sourceCallback.onStopped();
                    }
                }
            }
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws WrappedIOException {
        // Signals end of range without touching the file once the byte budget is used up.
        if (this.bytesRemaining == 0) {
            return -1;
        }
        try {
            // The request is capped by the remaining budget. With 100 bytes left and 4096
            // requested, at most 100 are read. A -1 at end of file is returned unchanged and not
            // subtracted.
            int read = this.randomAccessFile.read(bArr, i, (int) Math.min(this.bytesRemaining, (long) i2));
            if (read > 0) {
                this.bytesRemaining -= (long) read;
                SourceCallback sourceCallback = this.listener;
                if (sourceCallback != null) {
                    sourceCallback.onStateChanged(read);
                }
            }
            return read;
        } catch (IOException e) {
            throw new WrappedIOException(e);
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }
}

/*
 * DataSource that serves one byte range from two upstreams: bytes before splitPoint come from
 * firstSource, and bytes at or after it come from secondSource. open splits the requested spec
 * into up to two sub-specs and opens each upstream that covers part of the range. read fills the
 * target from the first source up to the split and then continues from the second source within
 * the same call. bytesRead tracks the absolute input position across both upstreams.
 */
package ads.client;

import android.net.Uri;

import java.io.IOException;

@NonnullByDefault
public final class SplitDataSource implements DataSource
{
    /**
     * Absolute position in the input, set to the requested start by open and advanced by read.
     */
    public long bytesRead;
    public Uri uri;
    public final DataSource firstSource;
    public final DataSource secondSource;
    public final long splitPoint;
    /**
     * Whether open gave secondSource a range; when false, read treats the second part as already
     * ended.
     */
    private boolean secondOpened;

    /**
     * Constructs a new split upstream, which forwards to {@code firstSource} until "split" bytes have
     * been read and then forwards to {@code secondSource}.
     *
     * @param firstSource The upstream to read from first.
     * @param splitPoint The byte offset in the input where the split occurs.
     * @param secondSource The upstream to read from after the split.
     */
    public SplitDataSource(DataSource firstSource, int splitPoint, DataSource secondSource) {
        this.firstSource = firstSource;
        this.splitPoint = splitPoint;
        this.secondSource = secondSource;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        long nextBytesRead0;

        long nextPosition0 = dataSpec.position;
        if (nextPosition0 < splitPoint) {
            // Example with split 250: position 100 and length 200 open the first source at 100 for
            // min(200, 150) = 150 bytes. An unbounded length (-1) reads up to the split.
            long nextLimit0 =
                    dataSpec.length == -1
                            ? splitPoint - nextPosition0
                            : Math.min(dataSpec.length, splitPoint - nextPosition0);
            DataSpec nextDataSpec0 =
                    new DataSpec(dataSpec.uri, nextPosition0, nextLimit0, null);
            nextBytesRead0 = firstSource.open(nextDataSpec0);
        } else {
            nextBytesRead0 = 0;
        }

        long nextBytesRead1;
        long nextPosition1 = Math.max(splitPoint, dataSpec.position);
        // Continuing that example, 100 + 200 = 300 exceeds 250, so the second source opens at 250
        // for min(200, 50) = 50 bytes, and open returns 150 + 50 = 200.
        if (dataSpec.length == -1
                || dataSpec.position + dataSpec.length > splitPoint) {
            long nextLimit1 =
                    dataSpec.length == -1
                            ? -1
                            : Math.min(
                            dataSpec.length, (dataSpec.position + dataSpec.length) - splitPoint);
            DataSpec nextDataSpec1 =
                    new DataSpec(dataSpec.uri, nextPosition1, nextLimit1, null);
            nextBytesRead1 = secondSource.open(nextDataSpec1);
            secondOpened = true;
        } else {
            nextBytesRead1 = 0;
            secondOpened = false;
        }

        bytesRead = dataSpec.position;

        // An unknown length (-1) from either part makes the whole length unknown.
        if (nextBytesRead0 == -1 || nextBytesRead1 == -1) {
            return -1;
        } else {
            return nextBytesRead0 + nextBytesRead1;
        }
    }

    @Override
    public void close() throws IOException {
        firstSource.close();
        secondSource.close();
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public int read(byte[] target, int offset, int length) throws IOException {
        int bytesRead = 0;
        if (this.bytesRead < splitPoint) {
            // Caps the first read at the bytes left before the split, so one call never reads the
            // first source past it.
            int readLength = (int) Math.min(length, splitPoint - this.bytesRead);
            bytesRead = firstSource.read(target, offset, readLength);
            this.bytesRead += bytesRead;
        }

        if (this.bytesRead >= splitPoint) {
            // With position 240, split 250 and length 20, the first source fills 10 bytes and the
            // second writes its bytes right after them in the same call.
            int endPointRead = secondOpened
                    ? secondSource.read(target, offset + bytesRead, length - bytesRead)
                    : -1;
            if (endPointRead == -1) {
                // The second source's end does not hide bytes already read from the first; -1 is
                // returned only when this call read nothing.
                return bytesRead == 0 ? -1 : bytesRead;
            }
            bytesRead += endPointRead;
            this.bytesRead += endPointRead;
        }

        return bytesRead;
    }
}

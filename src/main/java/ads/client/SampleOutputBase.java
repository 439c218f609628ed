package ads.client;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;

/**
 * One track's queue. The loading thread writes sample bytes into buffers from a BufferQueue and
 * then each sample's time, flags and size; the playing thread reads whole samples in order and
 * gives the buffers back once it has read past them.
 */
public class SampleOutputBase implements SampleOutput {
    /** A queued sample: where its bytes start in the stream of written bytes, and how many. */
    public static final class Sample {
        public final long timeUs;
        public final int flags;
        public final long position;
        public final int size;

        public Sample(long timeUs, int flags, long position, int size) {
            this.timeUs = timeUs;
            this.flags = flags;
            this.position = position;
            this.size = size;
        }
    }

    public final BufferQueue allocator;
    public final int bufferLength;
    public final ArrayDeque<ByteArrayWrapper> buffers = new ArrayDeque<>();
    public final ArrayDeque<Sample> samples = new ArrayDeque<>();
    /** Stream position of the first byte of the first held buffer. */
    public long bufferStart;
    public volatile long bytesWritten;
    public long readPosition;
    public volatile MediaFormatWrapper format;
    public volatile long largestQueuedTimestampUs = Long.MIN_VALUE;

    public SampleOutputBase(BufferQueue allocator) {
        this.allocator = allocator;
        this.bufferLength = allocator.getCount();
    }

    @Override
    public void setFormat(MediaFormatWrapper format) {
        this.format = format;
    }

    @Override
    public int writeSampleData(MediaInput input, int length) throws IOException, InterruptedException {
        ByteArrayWrapper target = writeBuffer();
        int offset = (int) ((bytesWritten - bufferStart) % bufferLength);
        int count = Math.min(length, bufferLength - offset);
        input.readFully(target.data, offset, count);
        bytesWritten += count;
        return count;
    }

    @Override
    public void writeBufferData(NalBuffer buffer, int length) {
        while (length > 0) {
            ByteArrayWrapper target = writeBuffer();
            int offset = (int) ((bytesWritten - bufferStart) % bufferLength);
            int count = Math.min(length, bufferLength - offset);
            buffer.readBytes(target.data, offset, count);
            bytesWritten += count;
            length -= count;
        }
    }

    /** The buffer that the next written byte goes to, taken from the allocator when one is full. */
    public synchronized ByteArrayWrapper writeBuffer() {
        if (bytesWritten == bufferStart + (long) buffers.size() * bufferLength) {
            buffers.addLast(allocator.getBuffer());
        }
        return buffers.peekLast();
    }

    @Override
    public synchronized void onSample(long timeUs, int flags, int size, int offset, byte[] encryptionKey) {
        samples.addLast(new Sample(timeUs, flags, bytesWritten - size - offset, size));
        largestQueuedTimestampUs = Math.max(largestQueuedTimestampUs, timeUs);
    }

    public boolean hasFormat() {
        return format != null;
    }

    public MediaFormatWrapper getFormat() {
        return format;
    }

    public long getLargestQueuedTimestampUs() {
        return largestQueuedTimestampUs;
    }

    public synchronized boolean isEmpty() {
        return samples.isEmpty();
    }

    /** Reads the next sample into buffer, or returns false if none is queued. */
    public synchronized boolean readSample(DecoderInputBuffer2 buffer) {
        Sample sample = samples.peekFirst();
        if (sample == null) {
            return false;
        }
        buffer.timeUs = sample.timeUs;
        buffer.flags = sample.flags;
        buffer.size = sample.size;
        if (buffer.data == null || buffer.data.remaining() < sample.size) {
            buffer.data = ByteBuffer.allocate(sample.size);
        }
        long position = sample.position;
        int remaining = sample.size;
        discardTo(position);
        while (remaining > 0) {
            int index = (int) ((position - bufferStart) / bufferLength);
            int offset = (int) ((position - bufferStart) % bufferLength);
            int count = Math.min(remaining, bufferLength - offset);
            buffer.data.put(bufferAt(index).data, offset, count);
            position += count;
            remaining -= count;
        }
        samples.pollFirst();
        discardTo(position);
        return true;
    }

    /** Drops the queued samples before timeUs. */
    public synchronized void discardUntil(long timeUs) {
        while (!samples.isEmpty() && samples.peekFirst().timeUs < timeUs) {
            Sample dropped = samples.pollFirst();
            discardTo(dropped.position + dropped.size);
        }
    }

    /**
     * Moves the read position to the last sync sample at or before timeUs, if timeUs lies within
     * the queued samples; returns whether it did.
     */
    public synchronized boolean seekWithinBuffer(long timeUs) {
        if (samples.isEmpty() || timeUs < samples.peekFirst().timeUs || timeUs > largestQueuedTimestampUs) {
            return false;
        }
        int keyIndex = -1;
        int index = 0;
        for (Sample sample : samples) {
            if (sample.timeUs > timeUs) {
                break;
            }
            if ((sample.flags & 1) != 0) {
                keyIndex = index;
            }
            index++;
        }
        if (keyIndex == -1) {
            return false;
        }
        for (int i = 0; i < keyIndex; i++) {
            samples.pollFirst();
        }
        discardTo(samples.peekFirst().position);
        return true;
    }

    public synchronized void clear() {
        samples.clear();
        while (!buffers.isEmpty()) {
            allocator.setBuffer(buffers.pollFirst());
        }
        bufferStart = 0;
        bytesWritten = 0;
        readPosition = 0;
        largestQueuedTimestampUs = Long.MIN_VALUE;
    }

    /** Gives back the buffers that lie wholly before position. */
    public void discardTo(long position) {
        readPosition = Math.max(readPosition, position);
        while (!buffers.isEmpty() && bufferStart + bufferLength <= readPosition) {
            allocator.setBuffer(buffers.pollFirst());
            bufferStart += bufferLength;
        }
    }

    public ByteArrayWrapper bufferAt(int index) {
        for (ByteArrayWrapper buffer : buffers) {
            if (index-- == 0) {
                return buffer;
            }
        }
        throw new IllegalStateException("sample bytes already released");
    }
}

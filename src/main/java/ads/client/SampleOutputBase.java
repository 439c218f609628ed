/*
 * Positions are absolute byte counts since the last clear: the held buffers cover a contiguous run
 * that starts at bufferStart. writeBuffer appends a buffer whenever the held ones are full, and
 * discardTo hands buffers back from the front once readPosition passes their end. onSample derives
 * each sample's start from bytesWritten, so it must be called after that sample's bytes.
 * writeBuffer, onSample and the read-side methods lock this object; discardTo and bufferAt rely on
 * being called from inside them.
 */
package ads.client;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;

/**
 * One track's queue. The loading thread writes sample bytes into buffers from a BufferQueue and
 * then each sample's time, flags, position and size into a SampleInfoQueue; the playing thread reads
 * whole samples in order and gives the buffers back once it has read past them.
 */
public class SampleOutputBase implements SampleOutput {
    public final BufferQueue allocator;
    /**
     * Byte size of every buffer, taken from allocator.getCount(); all offset and index arithmetic
     * divides by it.
     */
    public final int bufferLength;
    public final ArrayDeque<ByteArrayWrapper> buffers = new ArrayDeque<>();
    public final SampleInfoQueue samples = new SampleInfoQueue();
    public final Payload sampleInfo = new Payload();
    /** Stream position of the first byte of the first held buffer. */
    public long bufferStart;
    /**
     * Absolute position of the next byte to write, counted from the last clear.
     */
    public volatile long bytesWritten;
    public long readPosition;
    public volatile MediaFormatWrapper format;
    /**
     * Starts at Long.MIN_VALUE so the first onSample always replaces it.
     */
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
        // Offset inside the last buffer: with bufferLength 100, bufferStart 200 and bytesWritten
        // 350, the byte lands at offset 50. Only the room left in that buffer is read, so callers
        // loop on the returned count.
        int offset = (int) ((bytesWritten - bufferStart) % bufferLength);
        int count = Math.min(length, bufferLength - offset);
        input.readFully(target.data, offset, count);
        bytesWritten += count;
        return count;
    }

    @Override
    public void writeBufferData(NalBuffer buffer, int length) {
        // Unlike writeSampleData, this loops until all length bytes are copied, taking a new
        // buffer each time one fills.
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
        // True when every held buffer is full, and also when none is held: with bufferStart 0, two
        // buffers of 100 and bytesWritten 200, a third buffer is taken.
        if (bytesWritten == bufferStart + (long) buffers.size() * bufferLength) {
            buffers.addLast(allocator.getBuffer());
        }
        return buffers.peekLast();
    }

    @Override
    public synchronized void onSample(long timeUs, int flags, int size, int offset, byte[] encryptionKey) {
        // The start is counted back from the bytes written so far: bytesWritten 1000, size 300 and
        // offset 0 give a start of 700.
        samples.add(timeUs, flags, bytesWritten - size - offset, size, encryptionKey);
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

    public boolean isEmpty() {
        return samples.finishedWrites == 0;
    }

    /** Reads the next sample into buffer, or returns false if none is queued. */
    public synchronized boolean readSample(DecoderInputBuffer2 buffer) {
        if (!samples.read(buffer, sampleInfo)) {
            return false;
        }
        // A buffer too small for the sample is replaced by a new one of exactly size bytes;
        // otherwise bytes are appended at its current position.
        if (buffer.data == null || buffer.data.remaining() < buffer.size) {
            buffer.data = ByteBuffer.allocate(buffer.size);
        }
        long position = sampleInfo.size;
        int remaining = buffer.size;
        discardTo(position);
        while (remaining > 0) {
            // Trace with bufferLength 100, bufferStart 200, start 250 and size 120: 50 bytes come
            // from buffer 0 at offset 50, then 70 from buffer 1 at offset 0.
            int index = (int) ((position - bufferStart) / bufferLength);
            int offset = (int) ((position - bufferStart) % bufferLength);
            int count = Math.min(remaining, bufferLength - offset);
            buffer.data.put(bufferAt(index).data, offset, count);
            position += count;
            remaining -= count;
        }
        // Once copied, the bytes up to where the next sample begins are released.
        discardTo(samples.next());
        return true;
    }

    /** Drops the queued samples before timeUs. */
    public synchronized void discardUntil(long timeUs) {
        DecoderInputBuffer2 next = new DecoderInputBuffer2(0);
        // Each sample before timeUs has its bytes released up to samples.next(); the loop ends at
        // the first sample at or after timeUs, or when none is queued.
        while (samples.read(next, sampleInfo) && next.timeUs < timeUs) {
            discardTo(samples.next());
        }
    }

    /**
     * Moves the read position to the last sync sample at or before timeUs, if timeUs lies within
     * the queued samples; returns whether it did.
     */
    public synchronized boolean seekWithinBuffer(long timeUs) {
        // skipTo returns -1 when timeUs lies outside the queued samples, and then nothing is
        // released.
        long position = samples.skipTo(timeUs);
        if (position == -1) {
            return false;
        }
        discardTo(position);
        return true;
    }

    public synchronized void clear() {
        samples.clear();
        // Every held buffer goes back to the allocator and positions restart at 0, so the next
        // write takes a fresh buffer.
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
        // Taking the max keeps readPosition from moving back; with bufferStart 0, bufferLength 100
        // and readPosition 250, two buffers are returned and bufferStart becomes 200.
        readPosition = Math.max(readPosition, position);
        while (!buffers.isEmpty() && bufferStart + bufferLength <= readPosition) {
            allocator.setBuffer(buffers.pollFirst());
            bufferStart += bufferLength;
        }
    }

    public ByteArrayWrapper bufferAt(int index) {
        // Walks the deque from its head, so index 0 is the buffer starting at bufferStart; an
        // index past the held buffers throws.
        for (ByteArrayWrapper buffer : buffers) {
            if (index-- == 0) {
                return buffer;
            }
        }
        throw new IllegalStateException("sample bytes already released");
    }
}

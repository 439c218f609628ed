/*
 * Keeps per-sample metadata in parallel arrays used as one ring: addSample writes at
 * relativeWriteIndex, read and skipToKeyframeBefore consume from relativeReadIndex, and queueSize
 * counts the entries between them. updateFormat must supply a format before samples are added, and
 * after clear() samples are dropped until a key frame arrives. The ring doubles when full; read,
 * add, skip and format updates are synchronized on the queue.
 */
package ads.client;

/**
 * The metadata of the samples in a SampleQueue2, in a ring: time, flags, position, size,
 * encryption and format of each. Flag 1 marks a key frame, 4 the end of the stream.
 */
public final class MetadataQueue {
    public int capacity = 1000;
    public long[] offsets = new long[capacity];
    public int[] sizes = new int[capacity];
    public int[] flags = new int[capacity];
    public long[] timesUs = new long[capacity];
    public SampleCrypto[] cryptoDatas = new SampleCrypto[capacity];
    public Format[] formats = new Format[capacity];
    public int queueSize;
    public int absoluteReadIndex;
    public int relativeReadIndex;
    public int relativeWriteIndex;
    /**
     * Both largest-timestamp fields start at Long.MIN_VALUE, meaning nothing read or queued yet;
     * finish() restores that.
     */
    public long largestDequeuedTimestampUs = Long.MIN_VALUE;
    public long largestQueuedTimestampUs = Long.MIN_VALUE;
    public boolean upstreamKeyframeRequired = true;
    /**
     * True until updateFormat gets a non-null format; while true, getUpstreamFormat returns null
     * and addSample fails its state check.
     */
    public boolean upstreamFormatRequired = true;
    public Format upstreamFormat;

    /**
     * Resets only ring positions and count; capacity, array contents, timestamps and the upstream
     * format stay, and old entries are overwritten by later samples.
     */
    public synchronized void clear() {
        absoluteReadIndex = 0;
        relativeReadIndex = 0;
        relativeWriteIndex = 0;
        queueSize = 0;
        upstreamKeyframeRequired = true;
    }

    /** Forgets the timestamps seen and waits for a format again. */
    public synchronized void finish() {
        largestDequeuedTimestampUs = Long.MIN_VALUE;
        largestQueuedTimestampUs = Long.MIN_VALUE;
        upstreamFormatRequired = true;
    }

    public synchronized boolean hasNext() {
        return queueSize != 0;
    }

    public int getFirstIndex() {
        return absoluteReadIndex;
    }

    public synchronized Format getUpstreamFormat() {
        return upstreamFormatRequired ? null : upstreamFormat;
    }

    public synchronized long getLargestTimestamp() {
        return Math.max(largestDequeuedTimestampUs, largestQueuedTimestampUs);
    }

    /**
     * Reads the next sample's metadata into buffer and position (-4), or a format that the reader
     * has not seen into formatHolder (-5), or nothing (-3). With nothing queued and loading
     * finished, the buffer is marked as the end of the stream (-4).
     */
    public synchronized int read(FormatHolder formatHolder, DecoderInputBuffer buffer, boolean formatRequired,
            boolean loadingFinished, Format downstreamFormat, CacheEntryState position) {
        // Nothing queued: end of stream wins over a pending format, and a format is offered only
        // when the reader asks for one or holds a different object.
        if (queueSize == 0) {
            if (loadingFinished) {
                buffer.setFlags(4);
                return -4;
            } else if (upstreamFormat != null && (formatRequired || upstreamFormat != downstreamFormat)) {
                formatHolder.format = upstreamFormat;
                return -5;
            }
            return -3;
        }
        // Compared by reference, so the reader gets -5 whenever the sample's format object differs
        // from the one it last took; updateFormat keeps the old object for an equal format, so
        // equal formats cause no extra -5.
        if (formatRequired || formats[relativeReadIndex] != downstreamFormat) {
            formatHolder.format = formats[relativeReadIndex];
            return -5;
        }
        buffer.timestampUs = timesUs[relativeReadIndex];
        buffer.setFlags(flags[relativeReadIndex]);
        position.version = sizes[relativeReadIndex];
        position.createdAt = offsets[relativeReadIndex];
        position.payload = cryptoDatas[relativeReadIndex];
        largestDequeuedTimestampUs = Math.max(largestDequeuedTimestampUs, buffer.timestampUs);
        queueSize--;
        // Example: with capacity 1000 and read index 999, the read index wraps to 0 while
        // absoluteReadIndex keeps rising.
        relativeReadIndex = (relativeReadIndex + 1) % capacity;
        absoluteReadIndex++;
        // expiresAt is where this sample's bytes end: the next sample's offset if one is queued,
        // else offset plus size, e.g. offset 500 and size 120 give 620.
        position.expiresAt = queueSize > 0 ? offsets[relativeReadIndex] : position.createdAt + position.version;
        return -4;
    }

    /**
     * Moves the read position to the last key frame at or before timeUs and returns its position
     * in the byte stream, or -1 if there is none or timeUs lies outside the queue.
     */
    public synchronized long skipToKeyframeBefore(long timeUs, boolean allowTimeBeyondBuffer) {
        if (queueSize == 0 || timeUs < timesUs[relativeReadIndex]) {
            return -1;
        }
        if (timeUs > largestQueuedTimestampUs && !allowTimeBeyondBuffer) {
            return -1;
        }
        // Scans forward from the read position, remembering the last key frame whose time is not
        // past timeUs. Example: times 0, 10, 20, 30 with key frames at 0 and 20 and timeUs 25 give
        // 2, so two samples are skipped and the offset of the one at 20 is returned.
        int sampleCountToKeyframe = -1;
        for (int i = 0; i < queueSize; i++) {
            int index = (relativeReadIndex + i) % capacity;
            if (timesUs[index] > timeUs) {
                break;
            }
            if ((flags[index] & 1) != 0) {
                sampleCountToKeyframe = i;
            }
        }
        if (sampleCountToKeyframe == -1) {
            return -1;
        }
        // If the key frame is the current sample (count 0), nothing moves and its offset is
        // returned.
        relativeReadIndex = (relativeReadIndex + sampleCountToKeyframe) % capacity;
        absoluteReadIndex += sampleCountToKeyframe;
        queueSize -= sampleCountToKeyframe;
        return offsets[relativeReadIndex];
    }

    /** Takes the format of the samples that follow; returns whether it differs from the last. */
    public synchronized boolean updateFormat(Format format) {
        if (format == null) {
            upstreamFormatRequired = true;
            return false;
        }
        upstreamFormatRequired = false;
        if (Util.areEqual(format, upstreamFormat)) {
            return false;
        }
        upstreamFormat = format;
        return true;
    }

    /** Counts the time of a sample that was not kept. */
    public synchronized void discardSample(long timeUs) {
        largestQueuedTimestampUs = Math.max(largestQueuedTimestampUs, timeUs);
    }

    /** Queues a sample; until the first key frame, samples are dropped. */
    public synchronized void addSample(long timeUs, int sampleFlags, long offset, int size, SampleCrypto cryptoData) {
        // Set by the field default and by clear(); a non-key-frame sample here is dropped without
        // touching any timestamp.
        if (upstreamKeyframeRequired) {
            if ((sampleFlags & 1) == 0) {
                return;
            }
            upstreamKeyframeRequired = false;
        }
        Preconditions.checkState(!upstreamFormatRequired);
        // Reused to raise largestQueuedTimestampUs to this sample's time.
        discardSample(timeUs);
        timesUs[relativeWriteIndex] = timeUs;
        offsets[relativeWriteIndex] = offset;
        sizes[relativeWriteIndex] = size;
        flags[relativeWriteIndex] = sampleFlags;
        cryptoDatas[relativeWriteIndex] = cryptoData;
        formats[relativeWriteIndex] = upstreamFormat;
        queueSize++;
        // The slot just written was the last free one; grow() doubles the ring and itself puts the
        // write index after the copied samples, so the index is not advanced here.
        if (queueSize == capacity) {
            grow();
        } else {
            relativeWriteIndex = (relativeWriteIndex + 1) % capacity;
        }
    }

    /** The position up to which the bytes of read samples can go: the next sample's, or -1. */
    public synchronized long getDiscardPosition() {
        return queueSize == 0 ? -1 : offsets[relativeReadIndex];
    }

    /** Doubles the ring when it is full, with the oldest sample first. */
    public void grow() {
        // Example: capacity 1000 with read index 300: the 700 entries at 300..999 move to 0..699
        // and the 300 at 0..299 to 700..999; read index becomes 0, write index 1000, capacity
        // 2000.
        int newCapacity = capacity * 2;
        int beforeWrap = capacity - relativeReadIndex;
        offsets = unwrap(offsets, new long[newCapacity], beforeWrap);
        timesUs = unwrap(timesUs, new long[newCapacity], beforeWrap);
        sizes = unwrap(sizes, new int[newCapacity], beforeWrap);
        flags = unwrap(flags, new int[newCapacity], beforeWrap);
        cryptoDatas = unwrap(cryptoDatas, new SampleCrypto[newCapacity], beforeWrap);
        formats = unwrap(formats, new Format[newCapacity], beforeWrap);
        relativeReadIndex = 0;
        relativeWriteIndex = capacity;
        capacity = newCapacity;
    }

    /**
     * Copies the ring into the larger array in read order; T is any array type, as
     * System.arraycopy takes any array, and the ring is full when this runs, so every slot holds a
     * sample.
     */
    public <T> T unwrap(T from, T to, int beforeWrap) {
        System.arraycopy(from, relativeReadIndex, to, 0, beforeWrap);
        System.arraycopy(from, 0, to, beforeWrap, relativeReadIndex);
        return to;
    }
}

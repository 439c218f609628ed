package ads.client;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Single-writer queue whose bytes are kept in fixed-size segments from a SlotQueue, indexed by
 * absolute byte position. The state field is 0 when idle, 1 while a write is in progress and 2
 * once released.
 */
public final class SampleQueue2 implements SampleSink {
  public final int segmentSize;
  public final SlotQueue allocator;
  public BufferSegment writeHead;
  public BufferSegment readHead;
  public int writeOffset;

  public Format pendingState;
  public long totalBytes;
  public final MetadataQueue metadataQueue;
  public final CacheEntryState readPosition;
  public final NalBuffer scratch;
  public final AtomicInteger state;
  public ResultListener listener;

  /**
   * Creates a sample queue using the given {@code allocator} to obtain media buffers.
   *
   * @param allocator An {@link SlotQueue} to obtain media buffers.
   */
  public SampleQueue2(SlotQueue allocator) {
    this.allocator = allocator;
    segmentSize = allocator.getSegmentSize();
    metadataQueue = new MetadataQueue();
    readPosition = new CacheEntryState();
    scratch = new NalBuffer(32);
    state = new AtomicInteger();
    // Both heads start on the same node, which is not owned and has no data yet.
    readHead = writeHead = new BufferSegment(0, segmentSize);
    // A full offset makes the first write call prepareWriteSegment, which attaches the first
    // segment.
    writeOffset = segmentSize;
  }

  /**
   * Releases the queue. If a write is in progress, the queue is cleared once the write ends.
   */
  public void release() {
    // If a writer holds the queue (state 1), releaseWriter sees the 2 and clears when the write
    // ends.
    if (state.getAndSet(2) == 0) {
      clear();
    }
  }

  /**
   * Clears the queue, returning all allocated buffers to the allocator.
   */
  public void clear() {
    metadataQueue.clear();
    if (readHead.owned) {
      // Full segments between the heads, plus the write segment if it holds data. For example,
      // segment size 100, read start 0, write start 300 and an owned write head give 4.
      int count = (int) (writeHead.start - readHead.start) / segmentSize + (writeHead.owned ? 1 : 0);
      ByteSegment[] segments = new ByteSegment[count];
      for (int i = 0; i < segments.length; i++) {
        segments[i] = readHead.data;
        readHead = readHead.popNext();
      }
      allocator.releaseAll(segments);
    }
    readHead = writeHead = new BufferSegment(0, segmentSize);
    totalBytes = 0;
    writeOffset = segmentSize;
    allocator.trim();
  }

  /**
   * Sets the listener that is notified when the upstream format changes.
   *
   * @param listener The callback to register.
   */
  public void setListener(ResultListener listener) {
    this.listener = listener;
  }

  /**
   * Returns whether the metadata queue has a next sample.
   */
  public boolean hasNextSample() {
    return metadataQueue.hasNext();
  }

  /**
   * Returns the first index of the metadata queue.
   */
  public int getFirstIndex() {
    return metadataQueue.getFirstIndex();
  }

  /**
   * Returns the current upstream format.
   */
  public Format getUpstreamFormat() {
    return metadataQueue.getUpstreamFormat();
  }

  /**
   * Returns the current largest timestamp of any sample in the queue.
   */
  public long getLargestTimestamp() {
    return metadataQueue.getLargestTimestamp();
  }

  /**
   * Attempts to read the next sample in the queue.
   *
   * @param formatHolder    Populated when a format is read.
   * @param buffer          The buffer into which the sample should be read.
   * @param formatRequired  Whether the caller requires that the format be read.
   * @param loadingFinished True if an empty queue should be considered the end of the stream.
   * @param writeOffset     Samples with an earlier timestamp are flagged with
   *                        {@link Integer#MIN_VALUE}.
   * @return -5 if a format was read, -4 if a buffer was read, or -3 if nothing was read.
   */
  public int readData2(
      FormatHolder formatHolder,
      DecoderInputBuffer buffer,
      boolean formatRequired,
      boolean loadingFinished,
      long writeOffset) {
    // Returns -3 when nothing was read, -5 for a format and -4 for a sample.
    int peekResult =
        metadataQueue.read(
            formatHolder, buffer, formatRequired, loadingFinished, pendingState, readPosition);
    switch (peekResult) {
      case -3:
        return -3;
      case -5:
        pendingState = formatHolder.format;
        return -5;
      case -4:
        if (buffer.isEndOfStream()) {
          return -4;
        }
        // Flag samples that are earlier than the given time, keeping their other flags.
        if (buffer.timestampUs < writeOffset) {
          buffer.setFlags(buffer.flags | Integer.MIN_VALUE);
        }
        // This must run before ensureSpaceFor, because it moves createdAt past the encryption
        // header and shrinks version by the same amount.
        if (buffer.isEncrypted()) {
          readEncryptionData(buffer, readPosition);
        }

        // Ensure we have sufficient capacity in the buffer and read the sample data into it.
        buffer.ensureSpaceFor(readPosition.version);
        readSampleData(readPosition.createdAt, buffer.buffer, readPosition.version);
        // Advance the read head.
        discardTo(readPosition.expiresAt);
        return -4;
      default:
        throw new IllegalStateException();
    }
  }

  /**
   * Attempts to skip to the keyframe before the sample at the given time. If no such sample exists,
   * this method does nothing.
   *
   * @param timeUs                  The time to skip to, in microseconds.
   * @param allowTimeBeyondBuffer   Whether to skip if {@code timeUs} is beyond the end of the
   *                                current buffer.
   * @return Whether the skip was successful.
   */
  public boolean attemptSkipTo(long timeUs, boolean allowTimeBeyondBuffer) {
    long nextOffset = metadataQueue.skipToKeyframeBefore(timeUs, allowTimeBeyondBuffer);
    if (nextOffset == -1) {
      return false;
    }
    discardTo(nextOffset);
    return true;
  }

  private void readSampleData(long absolutePosition, ByteBuffer target, int length) {
    // Afterwards readHead is the segment that holds absolutePosition.
    discardTo(absolutePosition);
    int remaining = length;
    while (remaining > 0) {
      int relativeOffset = (int) (absolutePosition - readHead.start);
      // Reads never cross a segment end. A segment that has been read to its end goes back to the
      // allocator.
      int readLength = Math.min(remaining, segmentSize - relativeOffset);
      ByteSegment segment = readHead.data;
      target.put(segment.data, segment.toIndex(relativeOffset), readLength);
      absolutePosition += readLength;
      remaining -= readLength;
      if (absolutePosition == readHead.end) {
        allocator.release(segment);
        readHead = readHead.popNext();
      }
    }
  }

  /**
   * Copies {@code length} bytes starting at the given absolute position into {@code target}.
   */
  public final void readSampleBytes(long absolutePosition, byte[] target, int length) {
    discardTo(absolutePosition);
    int bytesRead = 0;
    while (bytesRead < length) {
      int relativeOffset = (int) (absolutePosition - readHead.start);
      int readLength = Math.min(length - bytesRead, segmentSize - relativeOffset);
      ByteSegment segment = readHead.data;
      System.arraycopy(segment.data, segment.toIndex(relativeOffset), target, bytesRead, readLength);
      absolutePosition += readLength;
      bytesRead += readLength;
      if (absolutePosition == readHead.end) {
        allocator.release(segment);
        readHead = readHead.popNext();
      }
    }
  }

  /**
   * Parses the encryption header at the start of the sample and then moves the sample's start and
   * size past it.
   */
  private void readEncryptionData(DecoderInputBuffer buffer, CacheEntryState extrasHolder) {
    long offset = extrasHolder.createdAt;

    // Read the signal byte.
    scratch.reset(1);
    readSampleBytes(offset, scratch.data, 1);
    offset++;
    byte signalByte = scratch.data[0];
    // The high bit marks subsample encryption and the low 7 bits give the IV size.
    boolean subsampleEncryption = (signalByte & 0x80) != 0;
    int ivSize = signalByte & 0x7F;

    // Read the initialization vector.
    if (buffer.formatHolder.key == null) {
      buffer.formatHolder.key = new byte[16];
    }
    readSampleBytes(offset, buffer.formatHolder.key, ivSize);
    offset += ivSize;

    // Read the subsample count, if present.
    int subsampleCount;
    if (subsampleEncryption) {
      scratch.reset(2);
      readSampleBytes(offset, scratch.data, 2);
      offset += 2;
      // Read as an unsigned 16-bit count.
      subsampleCount = scratch.readUnsignedShort();
    } else {
      subsampleCount = 1;
    }

    // Write the clear and encrypted subsample sizes.
    int[] clearDataSizes = buffer.formatHolder.clearSizes;
    if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
      clearDataSizes = new int[subsampleCount];
    }
    int[] encryptedDataSizes = buffer.formatHolder.encryptedSizes;
    if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
      encryptedDataSizes = new int[subsampleCount];
    }
    if (subsampleEncryption) {
      // Each entry is a 2-byte clear size followed by a 4-byte encrypted size. For example, 3
      // subsamples take 18 bytes.
      int subsampleDataLength = 6 * subsampleCount;
      scratch.reset(subsampleDataLength);
      readSampleBytes(offset, scratch.data, subsampleDataLength);
      offset += subsampleDataLength;
      scratch.setPosition(0);
      for (int i = 0; i < subsampleCount; i++) {
        clearDataSizes[i] = scratch.readUnsignedShort();
        encryptedDataSizes[i] = scratch.readInt();
      }
    } else {
      clearDataSizes[0] = 0;
      // Without subsamples, everything after the header is encrypted. For example, size 100 with
      // an 8-byte IV leaves a 9-byte header and 91 encrypted bytes.
      encryptedDataSizes[0] = extrasHolder.version - (int) (offset - extrasHolder.createdAt);
    }

    // Populate the cryptoInfo.
    SampleCrypto cryptoData = extrasHolder.payload;
    buffer.formatHolder.set(
        subsampleCount,
        clearDataSizes,
        encryptedDataSizes,
        cryptoData.keyId,
        buffer.formatHolder.key,
        cryptoData.iv);

    // Adjust the offset and size to take into account the bytes read.
    int bytesRead = (int) (offset - extrasHolder.createdAt);
    extrasHolder.createdAt += bytesRead;
    extrasHolder.version -= bytesRead;
  }

  /**
   * Returns every segment that ends at or before {@code position} to the allocator and advances
   * {@link #readHead} past it.
   *
   * @param position The absolute position to which the read head is advanced.
   */
  public final void discardTo(long position) {
    // Uses >=, so a position exactly at a segment's end returns that segment too.
    while (position >= readHead.end) {
      allocator.release(readHead.data);
      readHead = readHead.popNext();
    }
  }

  // SampleSink implementation.

  @Override
  public final void setFormat(Format format) {
    boolean formatChanged = metadataQueue.updateFormat(format == null ? null : format);
    // The listener is called only when the stored format actually changed.
    if (listener != null && formatChanged) {
      listener.onResult(format);
    }
  }

  @Override
  public final void sampleData(NalBuffer buffer, int length) {
    // A released queue still consumes the bytes so the source stays in step, but stores nothing.
    if (!tryAcquire()) {
      buffer.skipBytes(length);
      return;
    }
    // Each pass fills at most the rest of the current segment.
    while (length > 0) {
      int bytesAppended = prepareWriteSegment(length);
      ByteSegment segment = writeHead.data;
      buffer.readBytes(segment.data, segment.toIndex(writeOffset), bytesAppended);
      writeOffset += bytesAppended;
      // totalBytes is the absolute write position that sample offsets are based on.
      totalBytes += bytesAppended;
      length -= bytesAppended;
    }
    releaseWriter();
  }

  @Override
  public final void sampleMetadata(
      long timeUs, int sampleFlags, int size, int offset, SampleCrypto cryptoData) {
    if (!tryAcquire()) {
      metadataQueue.discardSample(timeUs);
      return;
    }
    try {
      // The sample's bytes end offset bytes before the last byte written. For example, totalBytes
      // 1000, size 200 and offset 0 give 800.
      long absoluteOffset = totalBytes - size - offset;
      metadataQueue.addSample(timeUs, sampleFlags, absoluteOffset, size, cryptoData);
    } finally {
      releaseWriter();
    }

  }

  @Override
  public final int readFromSource(StreamInput input, int length, boolean allowEndOfInput)
      throws IOException, InterruptedException {
    if (!tryAcquire()) {
      int bytesRead = input.skip(length);
      if (bytesRead == -1) {
        if (allowEndOfInput) {
          return bytesRead;
        }
        throw new EOFException();
      }
      return bytesRead;
    }

    try {
      // Reads at most the space left in one segment, so the return value can be less than length.
      int bytesAppended = prepareWriteSegment(length);
      ByteSegment segment = writeHead.data;
      int bytesRead = input.read(segment.data, segment.toIndex(writeOffset), bytesAppended);
      if (bytesRead == -1) {
        if (allowEndOfInput) {
          return bytesRead;
        }
        throw new EOFException();
      }
      writeOffset += bytesRead;
      totalBytes += bytesRead;
      return bytesRead;
    } finally {
      releaseWriter();
    }
  }

  public boolean tryAcquire() {
    return state.compareAndSet(0, 1);
  }

  public int prepareWriteSegment(int length) {
    // The segment is full, or this is the first write.
    if (writeOffset == segmentSize) {
      writeOffset = 0;
      // The initial node is not owned, so it receives the first segment instead of being skipped.
      if (writeHead.owned) {
        writeHead = writeHead.next;
      }

      ByteSegment segment = allocator.allocate();
      // An empty, unowned node is appended at the end of this segment, ready for the next advance.
      BufferSegment missing = new BufferSegment(writeHead.end, segmentSize);
      writeHead.data = segment;
      writeHead.next = missing;
      writeHead.owned = true;
    }
    // For example, segment size 64, offset 60 and length 10 give 4.
    return Math.min(length, segmentSize - writeOffset);
  }

  public void discardToRead() {
    long position = metadataQueue.getDiscardPosition();
    // -1 means there is nothing to discard.
    if (position != -1) {
      discardTo(position);
    }
  }

  public void releaseWriter() {
    // The CAS fails only if release() set the state to 2 during the write. In that case the clear
    // left pending falls to this method.
    if (!state.compareAndSet(1, 0)) {
      clear();
    }
  }

  public void setFinished(boolean success) {
    // Success reopens the queue for writes, and failure leaves it released. The queue is cleared
    // in both cases.
    int oldState = state.getAndSet(success ? 0 : 2);
    clear();
    metadataQueue.finish();
    if (oldState == 2) {
      pendingState = null;
    }
  }
}

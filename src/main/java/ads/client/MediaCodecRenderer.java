/*
 * Drives an Android MediaCodec from one SampleStore track in a pull loop. supportsFormat seeks the
 * store and records the first track that has an on-device decoder in trackIndex, and onEnabled
 * then binds the store to that track. Each render call reads until a format arrives, creates and
 * starts the codec for it in initCodec, then drains output buffers into processOutputBuffer and
 * queues input samples until neither side can progress. inputIndex and outputIndex hold dequeued
 * codec slots across calls, with -1 meaning none is held. flushCodec or releaseCodec must reset
 * them, together with decodeOnlyTimesUs, whenever the codec is flushed or dropped.
 */
package ads.client;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.SystemClock;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A renderer that feeds one track of a {@link SampleStore} into a {@link MediaCodec} and hands
 * each decoded buffer to {@link #processOutputBuffer}. prepare picks the first track whose MIME
 * type {@link #isCodecSupported} accepts; render reads samples, queues them and drains the output.
 */
@TargetApi(21)
public abstract class MediaCodecRenderer extends BaseRenderer2 {
  public final SampleStore source;
  public final Handler eventHandler;
  public final DecoderListener eventListener;
  public final CodecCounters decoderCounters = new CodecCounters();
  public final TrackInfoHolder formatHolder = new TrackInfoHolder();
  public final DecoderInputBuffer2 inputBuffer = new DecoderInputBuffer2(0);
  public final MediaCodec.BufferInfo outputInfo = new MediaCodec.BufferInfo();
  /** Presentation times of queued samples flagged decode-only, whose output is skipped. */
  public final List<Long> decodeOnlyTimesUs = new ArrayList<>();
  /**
   * Stays -1 until supportsFormat finds a decodable track; every store call below passes this
   * index.
   */
  public int trackIndex = -1;
  /**
   * Null until readSample gets a format result; render creates no codec while it is null, and
   * onDisabled clears it.
   */
  public MediaFormatWrapper format;
  public MediaCodec codec;
  /**
   * A codec input slot that has been dequeued but not yet filled; a new slot is dequeued only
   * while this is negative.
   */
  public int inputIndex = -1;
  /**
   * A codec output slot that has been dequeued but not yet released through processOutputBuffer;
   * -1 when none is held.
   */
  public int outputIndex = -1;
  public boolean inputStreamEnded;
  public boolean outputStreamEnded;
  /**
   * Rewritten from the store's seekTo result on every render, and reset to 0 by stream changes and
   * position resets.
   */
  public int sourceState;
  /**
   * Set from the latest render or reset; readSample passes it to the store.
   */
  public long currentPositionUs;

  public MediaCodecRenderer(SampleStore source, DrmManager drmManager, boolean playClearSamples,
      Handler eventHandler, DecoderListener eventListener) {
    this.source = source;
    this.eventHandler = eventHandler;
    this.eventListener = eventListener;
  }

  /** Whether a decoder for the MIME type is on the device. */
  public boolean isCodecSupported(String mimeType) {
    try {
      return getDecoderInfo(mimeType, false) != null;
    } catch (CodecQueryException e) {
      // A failed codec query counts as unsupported instead of propagating.
      return false;
    }
  }

  /** The first decoder that the device lists for the MIME type, or null. */
  public DecoderInfo getDecoderInfo(String mimeType, boolean secure) throws CodecQueryException {
    // Scans every codec the device lists, skips encoders, and matches MIME types
    // case-insensitively; the first match wins.
    try {
      for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
        if (info.isEncoder()) {
          continue;
        }
        for (String type : info.getSupportedTypes()) {
          if (type.equalsIgnoreCase(mimeType)) {
            return new DecoderInfo(info.getName(), false);
          }
        }
      }
    } catch (RuntimeException e) {
      // A RuntimeException from the platform codec list is rethrown as a CodecQueryException.
      throw new CodecQueryException(e);
    }
    return null;
  }

  public abstract void configureCodec(MediaCodec codec, String codecName, MediaFormat format, MediaCrypto crypto);

  public void onOutputFormatChanged(MediaFormatWrapper inputFormat, MediaFormat outputFormat) {
  }

  /** Returns whether the buffer was released; false keeps it for the next render. */
  public abstract boolean processOutputBuffer(long positionUs, long elapsedRealtimeUs, MediaCodec codec,
      ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo, int bufferIndex, boolean shouldSkip)
      throws AudioDecodeException;

  /** Whether a new format of the same MIME type may go to the running codec. */
  public boolean supportsGapless() {
    return false;
  }

  /** 2 once the source has samples buffered at the position, 0 while it has none. */
  public final int getSourceState() {
    return sourceState;
  }

  @Override
  public int supportsFormat(long positionUs) throws AudioDecodeException {
    // Returns 0 when skipToTimestamp fails, 1 when some track has a device decoder (remembered in
    // trackIndex), and -1 when no track does.
    try {
      if (!source.skipToTimestamp(positionUs)) {
        return 0;
      }
    } catch (IOException e) {
      throw new AudioDecodeException(e);
    }
    // Tracks are tried in store order, so the first decodable track wins even when later ones also
    // qualify.
    for (int i = 0; i < source.getTrackCount(); i++) {
      if (isCodecSupported(source.getTrackFormat(i).key)) {
        trackIndex = i;
        return 1;
      }
    }
    return -1;
  }

  @Override
  public void onEnabled(long positionUs, boolean joining) {
    // The store is bound to the chosen track at the start position before the renderer's own state
    // is reset.
    source.setSampleEntry(trackIndex, positionUs);
    onStreamChanged(positionUs, joining);
  }

  public void onStreamChanged(long positionUs, boolean joining) {
    // Clears the end flags and source state; the codec and any held buffer slots are left
    // untouched.
    sourceState = 0;
    inputStreamEnded = false;
    outputStreamEnded = false;
    currentPositionUs = positionUs;
  }

  @Override
  public void setPositionUs(long positionUs) {
    // Drops buffered samples before positionUs, then resets the state and flushes the codec so no
    // output from before the seek survives.
    source.discardUpTo(positionUs);
    onPositionReset(positionUs);
  }

  public void onPositionReset(long positionUs) {
    currentPositionUs = positionUs;
    sourceState = 0;
    inputStreamEnded = false;
    outputStreamEnded = false;
    // After a seek, the held slot indices and the decode-only times no longer match the codec;
    // flushCodec clears them.
    flushCodec();
  }

  @Override
  public void onStart() {
    onStarted();
  }

  @Override
  public void onStop() {
    onStopped();
  }

  public void onStarted() {
  }

  public void onStopped() {
  }

  @Override
  public void onDisabled() {
    // With format cleared, the next render waits for a new format before it creates a codec.
    format = null;
    releaseCodec();
    source.discardSamples(trackIndex);
  }

  @Override
  public void onReset() {
    source.release();
  }

  @Override
  public void onResult(int what, Object payload) {
    // Forwarded to handleMessage, which ignores every message unless a subclass overrides it.
    handleMessage(what, payload);
  }

  public void handleMessage(int messageType, Object message) {
  }

  @Override
  public long getStreamPositionUs() {
    return source.getTrackFormat(trackIndex).timestamp;
  }

  @Override
  public long getBufferedPositionUs() {
    return source.getLargestTimestamp();
  }

  @Override
  public long getPositionUs() {
    return currentPositionUs;
  }

  @Override
  public boolean isEnded() {
    return outputStreamEnded;
  }

  @Override
  public boolean isReady() {
    // Ready once a format is known and either samples are buffered or an output buffer is waiting
    // to be processed.
    return format != null && (sourceState != 0 || outputIndex >= 0);
  }

  @Override
  public boolean isSourceReady() {
    return sourceState != 0;
  }

  @Override
  public void render(long positionUs, long elapsedRealtimeUs) throws AudioDecodeException {
    // Stored first so that readSample passes the current time to the store.
    currentPositionUs = positionUs;
    try {
      sourceState = source.seekTo(positionUs) ? 2 : 0;
      // Without a format, one read is tried; a format result sets it, so the codec can be created
      // further down in the same call.
      if (format == null) {
        readSample();
      }
      if (codec == null && format != null) {
        initCodec();
      }
      if (codec != null) {
        // Drains all ready output first, then queues input until readSample returns false because
        // there is no free slot, no sample or the end was reached.
        while (drainOutputBuffer(positionUs, elapsedRealtimeUs)) {
        }
        while (readSample()) {
        }
      }
    } catch (IOException e) {
      throw new AudioDecodeException(e);
    }
  }

  /** Reads the next item of the track: a format, a sample queued to the codec, or its end. */
  public final boolean readSample() throws IOException, AudioDecodeException {
    // Once the end-of-stream buffer has been queued, nothing more is read.
    if (inputStreamEnded) {
      return false;
    }
    // A free codec input slot is needed before reading; if there is none now, the read is put off
    // to a later call.
    if (codec != null && inputIndex < 0) {
      inputIndex = codec.dequeueInputBuffer(0);
      if (inputIndex < 0) {
        return false;
      }
    }
    // The staging buffer is cleared so the sample is written from position 0.
    if (inputBuffer.data != null) {
      inputBuffer.data.clear();
    }
    int result = source.readSampleData(trackIndex, currentPositionUs, formatHolder, inputBuffer, false);
    // The result codes are handled as follows: -5 flushes the codec, -4 brings a format in
    // formatHolder, -3 a sample in inputBuffer, and -1 the end; any other code stops the read
    // loop.
    switch (result) {
      case -5:
        flushCodec();
        return true;
      case -4:
        // The codec is kept only when the MIME type is unchanged and supportsGapless allows it;
        // for example, audio/mp4a-latm followed by audio/mp4a-latm keeps it only if
        // supportsGapless returns true, and otherwise render recreates it.
        boolean sameType = format != null && format.mime.equals(formatHolder.format.mime);
        format = formatHolder.format;
        if (codec != null && !(sameType && supportsGapless())) {
          releaseCodec();
        }
        // While a codec is still running the loop may read on; after a release it stops until
        // render calls initCodec.
        return codec != null;
      case -3:
        if (codec == null) {
          return false;
        }
        // The sample is copied from the staging buffer into the codec's own input buffer; flip
        // makes the bytes just written readable from 0.
        ByteBuffer target = codec.getInputBuffer(inputIndex);
        target.clear();
        inputBuffer.data.flip();
        target.put(inputBuffer.data);
        // Samples with this flag have their time recorded, so drainOutputBuffer passes shouldSkip
        // for the matching output.
        if ((inputBuffer.flags & 134217728) != 0) {
          decodeOnlyTimesUs.add(inputBuffer.timeUs);
        }
        codec.queueInputBuffer(inputIndex, 0, inputBuffer.size, inputBuffer.timeUs,
            inputBuffer.isKeyFrame() ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
        // The slot now belongs to the codec; -1 makes the next read dequeue a fresh one.
        inputIndex = -1;
        return true;
      case -1:
        if (codec == null) {
          return false;
        }
        // An empty buffer flagged end-of-stream tells the codec that no input follows;
        // drainOutputBuffer sees the flag come back on output.
        codec.queueInputBuffer(inputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        inputIndex = -1;
        inputStreamEnded = true;
        return false;
      default:
        return false;
    }
  }

  public final void initCodec() throws AudioDecodeException {
    // Starts null, so a failure before the lookup puts the text "null" into the error through
    // String.valueOf.
    String codecName = null;
    try {
      DecoderInfo info = getDecoderInfo(format.mime, false);
      if (info == null) {
        // A missing decoder is raised here so that the catch below reports it like any other init
        // failure.
        throw new CodecQueryException(new IllegalStateException("No decoder for " + format.mime));
      }
      codecName = info.name;
      // Timing covers creation, configuration and start; for example, a start at 1000 ms and an
      // end at 1045 ms post an elapsed time of 45 with the end time.
      long startMs = SystemClock.elapsedRealtime();
      codec = MediaCodec.createByCodecName(codecName);
      configureCodec(codec, codecName, format.toMediaFormat(), null);
      codec.start();
      long initializedMs = SystemClock.elapsedRealtime();
      String name = codecName;
      if (eventHandler != null && eventListener != null) {
        eventHandler.post(new RecordTimingTask(this, name, initializedMs, initializedMs - startMs));
      }
    } catch (Exception e) {
      // Any failure, including one from configureCodec, leaves codec null, so a later render tries
      // initCodec again; the error is posted and then rethrown.
      codec = null;
      DecoderInitException2 error = new DecoderInitException2(
          new Format(null, format.mime, null, -1, format.maxInputSize, format.channelCount, format.sampleRate, format.initData, null, 0, null, Long.MAX_VALUE), e, false, String.valueOf(codecName));
      // Listener events are posted only when both a handler and a listener were given.
      if (eventHandler != null && eventListener != null) {
        eventHandler.post(() -> eventListener.onDecoderInitError(error));
      }
      throw new AudioDecodeException(error);
    }
  }

  public final boolean drainOutputBuffer(long positionUs, long elapsedRealtimeUs) throws AudioDecodeException {
    if (outputStreamEnded) {
      return false;
    }
    // A slot kept from an earlier call is offered again before a new one is dequeued, so a buffer
    // that processOutputBuffer declined is retried.
    if (outputIndex < 0) {
      outputIndex = codec.dequeueOutputBuffer(outputInfo, 0);
      // A format change carries no buffer; the subclass is told, and the loop goes on.
      if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
        outputIndex = -1;
        onOutputFormatChanged(format, codec.getOutputFormat());
        return true;
      }
      if (outputIndex < 0) {
        outputIndex = -1;
        return outputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED;
      }
    }
    // The end-of-stream buffer carries no data; it is released without rendering and ends output.
    if ((outputInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
      codec.releaseOutputBuffer(outputIndex, false);
      outputIndex = -1;
      outputStreamEnded = true;
      return false;
    }
    // The long is boxed, so remove(Object) drops one matching entry; each recorded decode-only
    // time therefore skips exactly one output buffer.
    boolean shouldSkip = decodeOnlyTimesUs.remove(outputInfo.presentationTimeUs);
    // True from processOutputBuffer frees the slot and continues the loop; false keeps the slot
    // for the next render.
    if (processOutputBuffer(positionUs, elapsedRealtimeUs, codec, codec.getOutputBuffer(outputIndex),
        outputInfo, outputIndex, shouldSkip)) {
      outputIndex = -1;
      return true;
    }
    return false;
  }

  public final void flushCodec() {
    // Slot indices are invalid after a flush, so they and the decode-only times are cleared even
    // when no codec exists.
    inputIndex = -1;
    outputIndex = -1;
    decodeOnlyTimesUs.clear();
    if (codec != null) {
      codec.flush();
    }
  }

  public final void releaseCodec() {
    if (codec != null) {
      inputIndex = -1;
      outputIndex = -1;
      decodeOnlyTimesUs.clear();
      try {
        // release runs in finally, so the codec is freed and nulled even when stop throws.
        codec.stop();
      } finally {
        codec.release();
        codec = null;
      }
    }
  }
}

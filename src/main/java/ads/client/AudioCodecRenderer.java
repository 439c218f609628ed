/*
 * Plays decoded audio: the MediaCodec base class supplies output buffers and processOutputBuffer
 * passes each one to an AudioSink. The sink is initialized there when needed, then started, paused
 * and reset as the renderer itself is started, stopped, seeked and disabled. The reported position
 * comes from the sink when it has one, otherwise from the base class, and lastPositionUs keeps it
 * from moving backwards; stream changes, seeks and sink discontinuities set it to Long.MIN_VALUE.
 * Sink failures are posted to the event handler and rethrown as AudioDecodeException.
 */
package ads.client;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Handler;

import java.nio.ByteBuffer;

/** Decodes audio using {@link MediaCodec} and renders it through an {@link AudioSink}. */
@TargetApi(16)
public final class AudioCodecRenderer extends MediaCodecRenderer {
  public final VideoAdListener eventDispatcher;
  public final AudioSink audioSink;

  /**
   * Count returned by the sink's first initialize(0) call and passed back on later
   * initializations; zero means no count is stored yet, and onDisabled sets it back to zero.
   */
  public int pendingFrames;

  /**
   * Highest position returned so far; Long.MIN_VALUE means none, so the next Math.max accepts any
   * available position.
   */
  public long lastPositionUs;

  public AudioCodecRenderer(
      SampleStore mediaCodecSelector,
      Handler eventHandler,
      VideoAdListener eventListener) {
    this(mediaCodecSelector, null, true, eventHandler, eventListener);
  }

  public static VideoAdListener getEventDispatcher(AudioCodecRenderer renderer) {
    return renderer.eventDispatcher;
  }

  public AudioCodecRenderer(
      SampleStore mediaCodecSelector,
      DrmManager drmSessionManager,
      boolean playClearSamples,
      Handler eventHandler,
      VideoAdListener eventDispatcher) {
    super(mediaCodecSelector, null, true, eventHandler, eventDispatcher);
    this.eventDispatcher = eventDispatcher;
    pendingFrames = 0;
    audioSink = new AudioSink();
  }

  @Override
  public final boolean isCodecSupported(String mimeType) {
    // A MIME type is accepted only if it is audio and the base class also accepts it.
    return MimeUtil.isAudio(mimeType) && super.isCodecSupported(mimeType);
  }

  @Override
  public final void onStreamChanged(long offsetUs, boolean resetPosition) {
    super.onStreamChanged(offsetUs, resetPosition);
    lastPositionUs = Long.MIN_VALUE;
  }

  @Override
  public final void onPositionReset(long positionUs) {
    super.onPositionReset(positionUs);
    audioSink.reset();
    // Clearing the tracked position lets getPositionUs report the new, possibly earlier position
    // instead of Math.max holding the old one.
    lastPositionUs = Long.MIN_VALUE;
  }

  @Override
  public final void onStarted() {
    super.onStarted();
    audioSink.play();
  }

  @Override
  public final void onStopped() {
    audioSink.pause();
    super.onStopped();
  }

  @Override
  public final void onDisabled() {
    pendingFrames = 0;
    // The finally block makes sure the base class is disabled even if resetting the sink throws.
    try {
      audioSink.reset();
    } finally {
      super.onDisabled();
    }
  }

  @Override
  public final boolean isEnded() {
    // Ended only once the base class has ended and the sink has no pending data or is not playing,
    // so buffered audio can finish first.
    return super.isEnded() && (!audioSink
        .hasPendingData() || !audioSink.isPlaying());
  }

  @Override
  public final boolean isReady() {
    // Ready while the sink still holds data, even when the base class is not ready.
    return audioSink
        .hasPendingData()
        || super.isReady() && getSourceState() == 2;
  }

  @Override
  public final long getPositionUs() {
    long newLastPositionUs =
        audioSink.getCurrentPositionUs(isEnded());

    // Fall back to the base position when the sink reports no position; never move backwards.
    if (newLastPositionUs == Long.MIN_VALUE) {
      // Example: if lastPositionUs is 5000 and the sink reports 4800, the method still returns
      // 5000.
      lastPositionUs = Math.max(lastPositionUs, super.getPositionUs());
    } else {
      lastPositionUs = Math.max(lastPositionUs, newLastPositionUs);
    }
    return lastPositionUs;
  }

  @Override
  public final void handleMessage(int messageType, Object message) {
    // Message type 1 carries the volume.
    if (messageType == 1) {
      audioSink.setVolume((Float) message);
    } else {
      super.handleMessage(messageType, message);
    }
  }

  @Override
  public final DecoderInfo getDecoderInfo(String mimeType, boolean secure) throws CodecQueryException {
    // Passthrough types skip the codec lookup and use the raw decoder name, which configureCodec
    // checks for.
    if (MimeUtil.isPassthrough(mimeType)) {
      return new DecoderInfo("OMX.google.raw.decoder", true);
    }
    return super.getDecoderInfo(mimeType, secure);
  }

  @Override
  public final void configureCodec(
      MediaCodec codec, String codecName, MediaFormat format,
      MediaCrypto crypto) {
    if ("OMX.google.raw.decoder".equals(codecName)) {
      String originalMimeType = format.getString("mime");
      // Configure the raw decoder as audio/raw, then restore the original MIME type.
      format.setString("mime", "audio/raw");
      codec.configure(format, null, crypto, 0);
      // The shared format object carries its original MIME type again once configure returns.
      format.setString("mime", originalMimeType);
    } else {
      codec.configure(format, null, crypto, 0);
    }
  }

  @Override
  public final void onOutputFormatChanged(MediaFormatWrapper outputFormatHolder, MediaFormat outputFormat) {
    boolean isPassthrough = MimeUtil.isPassthrough(outputFormatHolder.mime);
    if (isPassthrough) {
      audioSink.configure(outputFormatHolder.toMediaFormat(), 0);
    } else {
      audioSink.configure(outputFormat, 0);
    }
  }

  @Override
  public final boolean processOutputBuffer(
      long positionUs,
      long elapsedRealtimeUs,
      MediaCodec codec,
      ByteBuffer buffer,
      MediaCodec.BufferInfo bufferInfo,
      int bufferIndex,
      boolean shouldSkip)
      throws AudioDecodeException {
    // A skipped buffer is released without rendering and counted, and the sink is told of the
    // discontinuity; true marks the buffer as handled.
    if (shouldSkip) {
      codec.releaseOutputBuffer(bufferIndex, false);
      decoderCounters.skippedOutputBufferCount++;
      audioSink.handleDiscontinuity();
      return true;
    }

    if (!audioSink.isInitialized()) {
      try {
        // Example: if the first initialize(0) returned 4096, every later initialization before
        // onDisabled calls initialize(4096).
        if (pendingFrames != 0) {
          audioSink.initialize(pendingFrames);
        } else {
          pendingFrames = audioSink.initialize(0);
        }
      } catch (AudioSinkException e) {
        // The error is posted only when both a handler and a dispatcher exist, but it is rethrown
        // in every case.
        Handler handler = eventHandler;
        if (handler != null && eventDispatcher != null) {
          handler.post(new AudioSinkErrorDispatch(this, e));
        }
        throw new AudioDecodeException(e);
      }
      // Start playback right away if the renderer is already started.
      if (getState() == 3) {
        audioSink.play();
      }
    }

    int handleBufferResult;
    try {
      handleBufferResult = audioSink.handleBuffer(buffer, bufferInfo.offset, bufferInfo.size,
          bufferInfo.presentationTimeUs);
    } catch (AudioWriteException e) {
      Handler handler = eventHandler;
      if (handler != null && eventDispatcher != null) {
        handler.post(new AudioWriteErrorDispatch(this, e));
      }
      throw new AudioDecodeException(e);
    }
    // Bit 0: position discontinuity, so the tracked position is reset.
    if ((handleBufferResult & 1) != 0) {
      lastPositionUs = Long.MIN_VALUE;
    }
    // Bit 1: the buffer was consumed and can be released.
    if ((handleBufferResult & 2) != 0) {
      codec.releaseOutputBuffer(bufferIndex, false);
      decoderCounters.renderedOutputBufferCount++;
      return true;
    }

    // The sink did not report the buffer as consumed, so it stays unreleased and false is
    // returned.
    return false;
  }

  @Override
  public final boolean supportsGapless() {
    return true;
  }
}

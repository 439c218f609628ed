/*
 * Sends decoded video frames to a surface and reports to its VideoSink through eventHandler: size
 * changes, the first frame on each new surface, and runs of dropped frames. processOutputBuffer
 * decides each frame from how early it is against the playback position, handleMessage swaps
 * surfaces, and onStopped flushes the drop count. In this class every listener call is posted, and
 * only when both the handler and the listener exist.
 */
package ads.client;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * Decodes the video track with {@link MediaCodec} onto the surface that message 1 sets. A frame
 * is shown when the playback position reaches its time, dropped when it is more than 30 ms late,
 * and kept for a later render when it is early.
 */
@TargetApi(21)
public final class VideoRenderer extends MediaCodecRenderer {
  public final VideoSink videoListener;
  public final int scalingMode;
  public final long allowedJoiningTimeUs;
  public final int maxDroppedFramesToNotify;
  public Surface surface;
  public int droppedFrames;
  public long droppedFrameAccumulationStartMs;
  /**
   * These start at -1, so the first output format always counts as a change and is reported.
   */
  public int lastWidth = -1;
  public int lastHeight = -1;
  /** Set when a new surface is attached; the first frame rendered to it tells the listener. */
  public boolean surfaceReported;
  /** The codec's frame-rendered listener, where the codec reports rendered frames itself. */
  public FrameRenderListener frameRenderedListener;

  public VideoRenderer(SampleStore source, int scalingMode, long allowedJoiningTimeMs,
      Handler eventHandler, VideoSink eventListener, int maxDroppedFramesToNotify) {
    super(source, null, true, eventHandler, eventListener);
    this.videoListener = eventListener;
    this.scalingMode = scalingMode;
    // Kept in microseconds to match presentation times: 5000 ms becomes 5,000,000 us.
    this.allowedJoiningTimeUs = allowedJoiningTimeMs * 1000L;
    this.maxDroppedFramesToNotify = maxDroppedFramesToNotify;
  }

  /** The listener that the runnables this renderer posts call. */
  public static VideoSink getEventListener(VideoRenderer renderer) {
    return renderer.videoListener;
  }

  @Override
  public boolean isCodecSupported(String mimeType) {
    // Only video MIME types reach the base check; null or an audio type is refused.
    return mimeType != null && mimeType.startsWith("video/") && super.isCodecSupported(mimeType);
  }

  @Override
  public void handleMessage(int messageType, Object message) {
    // Message type 1 carries the surface, or null to detach it.
    if (messageType == 1) {
      Surface newSurface = (Surface) message;
      // configureCodec binds the surface only when the codec is configured, so an existing codec
      // is released on a change instead of drawing to the old surface, and surfaceReported is
      // cleared so the first frame on the new one is reported.
      if (surface != newSurface) {
        surface = newSurface;
        surfaceReported = false;
        if (codec != null) {
          releaseCodec();
        }
      }
    } else {
      super.handleMessage(messageType, message);
    }
  }

  @Override
  public void configureCodec(MediaCodec codec, String codecName, MediaFormat format, MediaCrypto crypto) {
    codec.configure(format, surface, crypto, 0);
    codec.setVideoScalingMode(scalingMode);
  }

  @Override
  public void onOutputFormatChanged(MediaFormatWrapper inputFormat, MediaFormat outputFormat) {
    // The output format may lack a size, in which case the input format's size is used.
    int width = outputFormat.containsKey(MediaFormat.KEY_WIDTH) ? outputFormat.getInteger(MediaFormat.KEY_WIDTH) : inputFormat.width;
    int height = outputFormat.containsKey(MediaFormat.KEY_HEIGHT) ? outputFormat.getInteger(MediaFormat.KEY_HEIGHT) : inputFormat.height;
    if (width != lastWidth || height != lastHeight) {
      lastWidth = width;
      lastHeight = height;
      // A pixel aspect ratio of zero or less counts as square, 1.0.
      float ratio = inputFormat.pixelAspectRatio > 0 ? inputFormat.pixelAspectRatio : 1.0F;
      if (eventHandler != null && videoListener != null) {
        eventHandler.post(new TriggerRunnable(this, width, height, ratio));
      }
    }
  }

  @Override
  public boolean processOutputBuffer(long positionUs, long elapsedRealtimeUs, MediaCodec codec,
      ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo, int bufferIndex, boolean shouldSkip) {
    if (shouldSkip) {
      codec.releaseOutputBuffer(bufferIndex, false);
      decoderCounters.skippedOutputBufferCount++;
      return true;
    }
    // A positive value means early. For a presentation time of 1,000,000 us: at position
    // 1,040,000, earlyUs is -40,000, below -30,000, so the frame is dropped; at 990,000 it is
    // 10,000, rendered if the state is 3; at 950,000 it is 50,000, so false keeps the buffer.
    long earlyUs = bufferInfo.presentationTimeUs - positionUs;
    if (earlyUs < -30000L) {
      codec.releaseOutputBuffer(bufferIndex, false);
      decoderCounters.droppedOutputBufferCount++;
      // The first drop of a run starts the clock that notifyDroppedFrames measures from.
      if (droppedFrames++ == 0) {
        droppedFrameAccumulationStartMs = SystemClock.elapsedRealtime();
      }
      // When the count equals the limit it is reported and reset, so with a limit of 10 every
      // tenth drop posts one report.
      if (droppedFrames == maxDroppedFramesToNotify) {
        notifyDroppedFrames();
      }
      return true;
    }
    if (getState() == 3 && earlyUs < 30000L) {
      // With no surface the buffer is released without being rendered, yet it is still counted,
      // and notifyFrameRendered then does nothing.
      codec.releaseOutputBuffer(bufferIndex, surface != null);
      decoderCounters.renderedOutputBufferCount++;
      notifyFrameRendered();
      return true;
    }
    return false;
  }

  @Override
  public void onStopped() {
    notifyDroppedFrames();
  }

  /** A frame reached the surface: the first one on a new surface is reported to the listener. */
  public void notifyFrameRendered() {
    if (surface != null && !surfaceReported) {
      surfaceReported = true;
      if (eventHandler != null && videoListener != null) {
        eventHandler.post(new SurfaceSetter(this, surface));
      }
    }
  }

  /**
   * Posts the drop count and the time since the first drop, then resets the count even when
   * nothing could be posted.
   */
  public void notifyDroppedFrames() {
    if (droppedFrames > 0 && eventHandler != null && videoListener != null) {
      int count = droppedFrames;
      long elapsedMs = SystemClock.elapsedRealtime() - droppedFrameAccumulationStartMs;
      eventHandler.post(new EventDispatchTask(this, count, elapsedMs));
    }
    droppedFrames = 0;
  }
}

/*
 * Writes PCM or AC-3/E-AC-3 buffers to an AudioTrack and maps the track's position to media time.
 * startMediaTimeUs is anchored by the first buffer and moved again when a buffer's time strays
 * from nextTimeUs. A buffer that is only partly written stays in pending, and the next
 * handleBuffer call resumes it. reset drops all timing and hands the track to a releaser thread;
 * initialize waits on releaseCondition before building a new track.
 */
package ads.client;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaFormat;
import android.os.ConditionVariable;

import java.nio.ByteBuffer;

/**
 * Plays decoded audio through an {@link AudioTrack} in stream mode. configure takes the format,
 * initialize builds the track, handleBuffer writes one output buffer without blocking and says
 * whether it was consumed (bit 1) and whether the times jumped (bit 0).
 */
public final class AudioSink {
  /**
   * Null until initialize succeeds and again after reset; play, pause and setVolume skip the track
   * while it is null.
   */
  public AudioTrack audioTrack;
  public int sampleRate;
  public int channelConfig;
  public int encoding;
  /**
   * Bytes per frame: 2 per channel for 16-bit PCM, so 4 for stereo, and 1 for the compressed
   * encodings.
   */
  public int frameSize;
  public float volume = 1.0F;
  public long writtenBytes;
  public long startMediaTimeUs = Long.MIN_VALUE;
  /**
   * Where the next buffer should start: the last fully written buffer's time plus its duration.
   */
  public long nextTimeUs = Long.MIN_VALUE;
  public ByteBuffer pending;
  /** Closed while a track is being released on its own thread (AudioTrackReleaser). */
  public final ConditionVariable releaseCondition = new ConditionVariable(true);

  public static ConditionVariable getReleaseCondition(AudioSink sink) {
    return sink.releaseCondition;
  }

  public void configure(MediaFormat format, int bufferSize) {
    int channelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
    sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
    // Only 1 and 6 channels get their own layouts; any other count is played as stereo.
    channelConfig = channelCount == 1 ? AudioFormat.CHANNEL_OUT_MONO
        : channelCount == 6 ? AudioFormat.CHANNEL_OUT_5POINT1 : AudioFormat.CHANNEL_OUT_STEREO;
    String mime = format.getString(MediaFormat.KEY_MIME);
    encoding = "audio/ac3".equals(mime) ? AudioFormat.ENCODING_AC3
        : "audio/eac3".equals(mime) ? AudioFormat.ENCODING_E_AC3 : AudioFormat.ENCODING_PCM_16BIT;
    frameSize = encoding == AudioFormat.ENCODING_PCM_16BIT ? 2 * channelCount : 1;
    // A format change drops the old track and its timing, so initialize must be called again
    // before writing.
    reset();
  }

  /** Builds the track with the buffer size given, or the smallest the device allows for 0. */
  public int initialize(int bufferSize) throws AudioSinkException {
    // A track still being released holds the device's resources: wait for it.
    releaseCondition.block();
    int size = bufferSize != 0 ? bufferSize : AudioTrack.getMinBufferSize(sampleRate, channelConfig, encoding);
    try {
      // The buffer is floored at one frame, but the size returned is the value from before that
      // floor.
      audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channelConfig, encoding,
          Math.max(size, frameSize), AudioTrack.MODE_STREAM);
    } catch (IllegalArgumentException e) {
      throw new AudioSinkException();
    }
    // The constructor can return a track that failed to initialize, so that track is released at
    // once.
    if (audioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
      audioTrack.release();
      audioTrack = null;
      throw new AudioSinkException();
    }
    audioTrack.setVolume(volume);
    return size;
  }

  public boolean isInitialized() {
    return audioTrack != null;
  }

  public boolean isPlaying() {
    return audioTrack != null && audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING;
  }

  public void play() {
    if (audioTrack != null) {
      audioTrack.play();
    }
  }

  public void pause() {
    if (audioTrack != null) {
      audioTrack.pause();
    }
  }

  public void setVolume(float volume) {
    this.volume = volume;
    if (audioTrack != null) {
      audioTrack.setVolume(volume);
    }
  }

  /** The next buffer's time is taken as the new start of the written frames. */
  public void handleDiscontinuity() {
    nextTimeUs = Long.MIN_VALUE;
  }

  public int handleBuffer(ByteBuffer buffer, int offset, int size, long presentationTimeUs)
      throws AudioWriteException {
    int result = 0;
    if (pending == null) {
      if (size == 0) {
        // An empty buffer counts as consumed and leaves the timing alone.
        return 2;
      }
      if (startMediaTimeUs == Long.MIN_VALUE) {
        startMediaTimeUs = presentationTimeUs;
      } else if (nextTimeUs == Long.MIN_VALUE || Math.abs(presentationTimeUs - nextTimeUs) > 200000L) {
        // A gap over 200000 us, or any time after a discontinuity, moves the start. Example: 44.1
        // kHz 16-bit stereo with 176400 bytes written is 44100 frames, or 1000000 us, so the start
        // becomes presentationTimeUs minus 1000000 and bit 0 is set.
        startMediaTimeUs = presentationTimeUs - framesToUs(writtenBytes / frameSize);
        result |= 1;
      }
      // duplicate shares the bytes but has its own position and limit, so the caller's buffer is
      // left as it was.
      pending = buffer.duplicate();
      pending.position(offset);
      pending.limit(offset + size);
    }
    int count = pending.remaining();
    // A non-blocking write may take fewer bytes than offered; the rest stays pending for the next
    // call.
    int written = audioTrack.write(pending, count, AudioTrack.WRITE_NON_BLOCKING);
    if (written < 0) {
      pending = null;
      throw new AudioWriteException();
    }
    writtenBytes += written;
    if (written == count) {
      pending = null;
      // This uses the whole buffer's size, so it is only set once the last part has been written.
      nextTimeUs = presentationTimeUs + framesToUs(size / frameSize);
      result |= 2;
    }
    return result;
  }

  /** Whether the track holds written frames that it hasn't played yet. */
  public boolean hasPendingData() {
    // The head position is an unsigned 32-bit count stored in an int, and the mask reads it as
    // unsigned.
    return audioTrack != null && writtenBytes / frameSize > (audioTrack.getPlaybackHeadPosition() & 0xFFFFFFFFL);
  }

  /** The media time of the frame now playing, or Long.MIN_VALUE before the track has one. */
  public long getCurrentPositionUs(boolean sourceEnded) {
    if (audioTrack == null || startMediaTimeUs == Long.MIN_VALUE) {
      return Long.MIN_VALUE;
    }
    return startMediaTimeUs + framesToUs(audioTrack.getPlaybackHeadPosition() & 0xFFFFFFFFL);
  }

  public void reset() {
    writtenBytes = 0;
    startMediaTimeUs = Long.MIN_VALUE;
    nextTimeUs = Long.MIN_VALUE;
    pending = null;
    if (audioTrack != null) {
      audioTrack.pause();
      // Releasing can take a while: it runs on a thread of its own.
      releaseCondition.close();
      new AudioTrackReleaser(this, audioTrack).start();
      audioTrack = null;
    }
  }

  public long framesToUs(long frames) {
    // Example: 4410 frames at 44100 Hz is 100000 us. Multiplying before dividing keeps integer
    // precision.
    return frames * 1000000L / sampleRate;
  }
}

package ads.client;

import android.os.SystemClock;

/**
 * A {@link MediaClock} which derives its time from the real elapsed clock.
 */
public final class PlaybackClock implements MediaClock {

  /** The elapsed realtime at which the clock was last started or rebased; meaningless while stopped. */
  public long startedAt;

  /** Whether the clock has been started and not stopped. */
  public boolean running;

  /** The current playback rate. */
  public PlaybackRate rate;

  /** The position at {@code startedAt} while running, or the full position while stopped. */
  public long accumulated;

  public PlaybackClock() {
    rate = PlaybackRate.DEFAULT;
  }

  /** Starts the clock; has no effect if the clock is already running. */
  public final void start() {
    if (!running) {
      startedAt = SystemClock.elapsedRealtime();
      running = true;
    }
  }

  /** Stops the clock; has no effect if the clock is not running. */
  public final void stop() {
    if (running) {
      // The running time is folded into accumulated before running is cleared, so the position
      // freezes at the stop instant.
      setElapsed(getPositionUs());
      running = false;
    }
  }

  /** Copies the position and rate of the provided {@link MediaClock} onto this one. */
  public final void copyFrom(MediaClock other) {
    setElapsed(other.getPositionUs());
    rate = other.getRate();
  }

  /** Set the position that will be reported by {@link #getPositionUs()}. */
  public final void setElapsed(long accumulated) {
    this.accumulated = accumulated;
    if (running) {
      this.startedAt = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public final PlaybackRate setRate(PlaybackRate rate) {
    if (running) {
      // Rebasing before the rate changes makes time already elapsed count at the old rate, not the
      // new one.
      setElapsed(getPositionUs());
    }
    this.rate = rate;
    return rate;
  }

  @Override
  public final long getPositionUs() {
    long accumulated = this.accumulated;
    if (running) {
      // Elapsed realtime is in milliseconds. At speed 1 it converts straight to microseconds, for
      // example 250 ms adds 250000 us.
      long realtime = SystemClock.elapsedRealtime() - startedAt;
      accumulated +=
          rate.speed == 1f ? MediaUtil.msToUs(realtime) : rate.scaleTime(realtime);
    }
    return accumulated;
  }

  @Override
  public final PlaybackRate getRate() {
    return rate;
  }
}

package ads.client;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The player behind {@link PlayerControl}: its renderers run on a playback thread, which prepares
 * them, enables the prepared ones, and then renders every 10 ms at the position of a clock that
 * runs while playing. States: 1 idle, 2 preparing, 3 buffering, 4 ready, 5 ended. Listeners hear
 * state changes, the committed play flag and errors on the thread that built the player.
 */
public final class PlayerEngine implements PlayerControl {
  public final CopyOnWriteArraySet<PlayerEventListener2> listeners = new CopyOnWriteArraySet<>();
  public final Handler eventHandler;
  public final HandlerThread playbackThread;
  public final Handler playbackHandler;
  public final boolean[] rendererEnabled;
  public BaseRenderer2[] renderers = new BaseRenderer2[0];
  public volatile int playbackState = 1;
  public volatile boolean playWhenReady;
  public volatile long positionUs;
  public volatile long durationUs = -1L;
  public volatile long bufferedPositionUs;
  /** Playback thread only: whether the renderers are started, and the clock's base. */
  public boolean started;
  public final Runnable work = this::doSomeWork;
  public long clockBaseUs;
  public long clockStartElapsedUs;

  /** A player for the given number of renderers. */
  public static PlayerControl newInstance(int rendererCount) {
    return new PlayerEngine(rendererCount);
  }

  public PlayerEngine(int rendererCount) {
    rendererEnabled = new boolean[rendererCount];
    java.util.Arrays.fill(rendererEnabled, true);
    Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
    eventHandler = new Handler(looper);
    playbackThread = new HandlerThread("ExoPlayerImplInternal:Handler", Process.THREAD_PRIORITY_AUDIO);
    playbackThread.start();
    playbackHandler = new Handler(playbackThread.getLooper());
  }

  @Override
  public void addListener(PlayerEventListener2 listener) {
    listeners.add(listener);
  }

  @Override
  public long getBufferedPosition() {
    return bufferedPositionUs == -1L ? -1L : bufferedPositionUs / 1000L;
  }

  @Override
  public long getCurrentPosition() {
    return positionUs / 1000L;
  }

  @Override
  public long getDuration() {
    return durationUs == -1L ? -1L : durationUs / 1000L;
  }

  @Override
  public int getPlaybackState() {
    return playbackState;
  }

  @Override
  public boolean isPlaying() {
    return playWhenReady && playbackState == 4;
  }

  @Override
  public void prepare(BaseRenderer2... renderers) {
    playbackHandler.post(() -> {
      this.renderers = renderers;
      positionUs = 0L;
      setState(2);
      doSomeWork();
    });
  }

  @Override
  public void setPlayWhenReady(boolean playWhenReady) {
    this.playWhenReady = playWhenReady;
    playbackHandler.post(() -> {
      try {
        if (!playWhenReady) {
          stopRenderers();
        } else if (playbackState == 4) {
          startRenderers();
        }
      } catch (RuntimeException e) {
        fail(e);
      }
      eventHandler.post(() -> {
        for (PlayerEventListener2 listener : listeners) {
          listener.onPlayerReady();
        }
      });
    });
  }

  @Override
  public void seekTo(long positionMs) {
    playbackHandler.post(() -> {
      try {
        boolean wasStarted = started;
        stopRenderers();
        positionUs = positionMs * 1000L;
        for (BaseRenderer2 renderer : renderers) {
          if (renderer.getState() == 2) {
            renderer.setPositionUs(positionUs);
          }
        }
        if (playbackState == 4 || playbackState == 5) {
          setState(3);
        }
        if (wasStarted && playbackState == 3) {
          started = false;
        }
        doSomeWork();
      } catch (RuntimeException e) {
        fail(e);
      }
    });
  }

  @Override
  public void setRepeatEnabled(int index, boolean enabled) {
    playbackHandler.post(() -> {
      if (rendererEnabled[index] == enabled) {
        return;
      }
      rendererEnabled[index] = enabled;
      if (index >= renderers.length) {
        return;
      }
      BaseRenderer2 renderer = renderers[index];
      if (!enabled && renderer.getState() >= 2) {
        if (renderer.getState() == 3) {
          renderer.stop();
        }
        renderer.disable();
      } else if (enabled && renderer.getState() == 1 && playbackState >= 3) {
        renderer.enable(positionUs, false);
        if (started) {
          renderer.start();
        }
      }
    });
  }

  @Override
  public void sendMessageLater(ResultCallback4 target, int messageType, Object message) {
    playbackHandler.post(() -> target.onResult(messageType, message));
  }

  @Override
  public void sendMessage(ResultCallback4 target, int messageType, Object message) {
    if (Looper.myLooper() == playbackThread.getLooper()) {
      target.onResult(messageType, message);
      return;
    }
    CountDownLatch done = new CountDownLatch(1);
    if (playbackHandler.post(() -> {
      try {
        target.onResult(messageType, message);
      } finally {
        done.countDown();
      }
    })) {
      await(done);
    }
  }

  @Override
  public void stop() {
    playbackHandler.post(this::stopInternal);
  }

  @Override
  public void release() {
    CountDownLatch done = new CountDownLatch(1);
    playbackHandler.post(() -> {
      try {
        stopInternal();
        for (BaseRenderer2 renderer : renderers) {
          if (renderer.getState() != -2) {
            renderer.reset();
          }
        }
      } finally {
        done.countDown();
        playbackThread.quit();
      }
    });
    await(done);
    eventHandler.removeCallbacksAndMessages(null);
  }

  public static void await(CountDownLatch latch) {
    try {
      latch.await(5, TimeUnit.SECONDS);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  /** Playback thread: one step of preparing or rendering, and the next step scheduled. */
  public void doSomeWork() {
    playbackHandler.removeCallbacks(work);
    try {
      if (playbackState == 2) {
        boolean prepared = true;
        for (BaseRenderer2 renderer : renderers) {
          if (renderer.getState() == 0 && renderer.prepare(positionUs) == 0) {
            prepared = false;
          }
        }
        if (!prepared) {
          playbackHandler.postDelayed(work, 10L);
          return;
        }
        long duration = 0L;
        for (int i = 0; i < renderers.length; i++) {
          BaseRenderer2 renderer = renderers[i];
          if (renderer.getState() != 1) {
            continue;
          }
          long rendererDurationUs = renderer.getStreamPositionUs();
          duration = duration == -1L || rendererDurationUs == -1L ? -1L : Math.max(duration, rendererDurationUs);
          if (rendererEnabled[i]) {
            renderer.enable(positionUs, false);
          }
        }
        durationUs = duration;
        setState(3);
      }
      if (playbackState != 3 && playbackState != 4) {
        return;
      }
      long elapsedRealtimeUs = SystemClock.elapsedRealtime() * 1000L;
      if (started) {
        positionUs = clockBaseUs + elapsedRealtimeUs - clockStartElapsedUs;
      }
      boolean ended = true;
      boolean ready = true;
      long buffered = Long.MAX_VALUE;
      for (BaseRenderer2 renderer : renderers) {
        if (renderer.getState() < 2) {
          continue;
        }
        renderer.render(positionUs, elapsedRealtimeUs);
        ended &= renderer.isEnded();
        ready &= renderer.isEnded() || renderer.isReady();
        long rendererBufferedUs = renderer.getBufferedPositionUs();
        buffered = Math.min(buffered, rendererBufferedUs == -3L ? durationUs : rendererBufferedUs);
      }
      bufferedPositionUs = buffered == Long.MAX_VALUE ? positionUs : buffered;
      if (ended) {
        stopRenderers();
        if (durationUs != -1L) {
          positionUs = Math.max(positionUs, durationUs);
        }
        setState(5);
        return;
      }
      if (playbackState == 3 && ready) {
        setState(4);
        if (playWhenReady) {
          startRenderers();
        }
      } else if (playbackState == 4 && !ready) {
        stopRenderers();
        setState(3);
      }
      playbackHandler.postDelayed(work, started || playbackState == 3 ? 10L : 100L);
    } catch (AudioDecodeException | RuntimeException e) {
      fail(e);
    }
  }

  public void startRenderers() {
    if (started) {
      return;
    }
    started = true;
    clockBaseUs = positionUs;
    clockStartElapsedUs = SystemClock.elapsedRealtime() * 1000L;
    for (BaseRenderer2 renderer : renderers) {
      if (renderer.getState() == 2) {
        renderer.start();
      }
    }
    playbackHandler.post(work);
  }

  public void stopRenderers() {
    if (!started) {
      return;
    }
    started = false;
    for (BaseRenderer2 renderer : renderers) {
      if (renderer.getState() == 3) {
        renderer.stop();
      }
    }
  }

  public void stopInternal() {
    playbackHandler.removeCallbacksAndMessages(null);
    stopRenderers();
    for (BaseRenderer2 renderer : renderers) {
      if (renderer.getState() == 2) {
        renderer.disable();
      }
    }
    setState(1);
  }

  public void fail(Exception e) {
    stopInternal();
    AudioDecodeException error = e instanceof AudioDecodeException ? (AudioDecodeException) e : new AudioDecodeException(e);
    eventHandler.post(() -> {
      for (PlayerEventListener2 listener : listeners) {
        listener.onPlayerError(error);
      }
    });
  }

  public void setState(int state) {
    if (playbackState == state) {
      return;
    }
    playbackState = state;
    boolean play = playWhenReady;
    eventHandler.post(() -> {
      for (PlayerEventListener2 listener : listeners) {
        listener.onPlayerStateChanged(play, state);
      }
    });
  }
}

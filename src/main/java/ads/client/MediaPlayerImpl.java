/*
 * Client-side player facade: public calls update local fields and forward commands to an
 * InternalPlayer, and results come back as Message objects through eventHandler into
 * handleMessage, which updates state and notifies listeners. Seeks and prepares are counted in
 * pendingSeeks and pendingOps. While seeks are outstanding, position queries return locally masked
 * values instead of a stale playbackInfo. Track and timeline updates that arrive while a prepare
 * is unacknowledged are dropped. Listeners live in a copy-on-write set, so a callback may add or
 * remove listeners without disturbing the loop that is notifying them.
 */
package ads.client;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class MediaPlayerImpl implements Player2 {
  /**
   * Copy-on-write set: each notification loop walks a snapshot, adding a listener twice has no
   * effect, and removal during a callback is allowed.
   */
  public final CopyOnWriteArraySet<PlayerEventListener> listeners;
  public final TrackRenderer[] renderers;
  public final TrackSelector trackSelector;
  public final Handler eventHandler;
  public final InternalPlayer internalPlayer;
  /**
   * Scratch objects that timeline.getWindow and getPeriod fill in place; each query overwrites
   * their previous contents.
   */
  public final PositionInfo window;
  public final TimelinePeriod period;
  /**
   * One empty selection slot per renderer, used as the reset value whenever tracks are cleared.
   */
  public final TrackSelectionArray emptyTrackSelections;

  public boolean playWhenReady;
  /**
   * Starts at 1 and afterwards changes only through messages of type 1 from the internal player.
   */
  public int playbackState;
  /**
   * Seeks issued by seekTo that have not been acknowledged yet; while positive, window index and
   * positions come from the masked fields.
   */
  public int pendingSeeks;
  /**
   * Set when a track update is accepted, so the next prepare knows it must clear tracks and notify
   * listeners.
   */
  public boolean timelineChanged;
  public Timeline timeline;
  public Object manifest;
  public ItemArray2 trackGroups;
  public TrackSelectionArray trackSelectionResult;
  public PlaybackRate playbackParameters;
  public boolean isLoading;
  /**
   * Values reported while a seek is pending; seekTo sets them before the internal player confirms
   * the seek.
   */
  public int maskedWindowIndex;
  public long maskedPosition;
  /**
   * Prepares not yet acknowledged by a message of type 0; while nonzero, track and timeline
   * updates are ignored.
   */
  public int pendingOps;
  public RangeHolder playbackInfo;

  @SuppressLint({"HandlerLeak"})
  public MediaPlayerImpl(TrackRenderer[] renderers, TrackSelector trackSelector, LoaderControl loadControl) {
    String version = DataSourceUtil.VERSION;
    // The capacity only presizes the builder; the logged text is the prefix, the version and a
    // closing bracket.
    int capacity = "Init ExoPlayerLib/2.4.2 [".length() + 1 + String.valueOf(version).length();
    StringBuilder message = new StringBuilder(capacity);
    message.append("Init ExoPlayerLib/2.4.2 [");
    message.append(version);
    message.append("]");
    Log.i("ExoPlayerImpl", message.toString());
    // An empty renderer array is rejected, because per-renderer arrays such as
    // emptyTrackSelections are sized from it.
    Preconditions.checkState(renderers.length > 0);
    Preconditions.checkNotNull(renderers);
    this.renderers = renderers;
    Preconditions.checkNotNull(trackSelector);
    this.trackSelector = trackSelector;
    this.playWhenReady = false;
    this.playbackState = 1;
    this.listeners = new CopyOnWriteArraySet<>();
    this.emptyTrackSelections = new TrackSelectionArray(new TrackSource[renderers.length]);
    this.timeline = Timeline.EMPTY;
    this.window = new PositionInfo();
    this.period = new TimelinePeriod();
    this.trackGroups = ItemArray2.EMPTY;
    this.trackSelectionResult = this.emptyTrackSelections;
    this.playbackParameters = PlaybackRate.DEFAULT;
    // Events go to the calling thread's looper if it has one, otherwise to the main looper, so
    // handleMessage runs on that thread.
    Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
    this.eventHandler = new ForwardingHandler(this, looper);
    this.playbackInfo = new RangeHolder(0, 0L);
    // The internal player shares the same handler and initial playbackInfo, and starts with
    // playWhenReady false.
    this.internalPlayer = new InternalPlayer(renderers, trackSelector, loadControl, this.playWhenReady, 0, this.eventHandler, this.playbackInfo, this);
  }

  @Override
  public final void stop() {
    this.internalPlayer.stop();
  }

  @Override
  public final void addListener(PlayerEventListener listener) {
    this.listeners.add(listener);
  }

  @Override
  public final void sendMessages(PlayerMessage... messages) {
    this.internalPlayer.sendMessages(messages);
  }

  @Override
  public final void sendMessagesBlocking(PlayerMessage... messages) {
    this.internalPlayer.sendMessagesBlocking(messages);
  }

  @Override
  public final void setPlayWhenReady(boolean playWhenReady) {
    // Calls with the unchanged value do nothing and notify no one; otherwise listeners get the new
    // flag with the current playback state.
    if (this.playWhenReady != playWhenReady) {
      this.playWhenReady = playWhenReady;
      this.internalPlayer.setPlayWhenReady(playWhenReady);
      Iterator<PlayerEventListener> iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
        PlayerEventListener listener = iterator.next();
        listener.onPlayerStateChanged(playWhenReady, this.playbackState);
      }
    }

  }

  @Override
  public final boolean getPlayWhenReady() {
    return this.playWhenReady;
  }

  @Override
  public final int getPlaybackState() {
    return this.playbackState;
  }

  @Override
  public final void seekTo(long positionMs) {
    int windowIndex = this.getCurrentWindowIndex();
    // The index must be non-negative and, when the timeline has windows, below the window count;
    // with an empty timeline any non-negative index passes. Otherwise the exception is thrown and
    // no state changes.
    if (windowIndex >= 0 && (this.timeline.isEmpty() || windowIndex < this.timeline.getWindowCount())) {
      // Incremented before forwarding, so queries made before the acknowledgement return the
      // masked index and position.
      ++this.pendingSeeks;
      this.maskedWindowIndex = windowIndex;
      if (!this.timeline.isEmpty()) {
        this.timeline.getWindow(windowIndex, this.window, false);
        if (positionMs != -9223372036854775807L) {
          MediaUtil.msToUs(positionMs);
        }
        this.timeline.getPeriod(0, this.period, false);
      }

      // For the sentinel Long.MIN_VALUE + 1, the masked position becomes 0 and the sentinel is
      // passed on unconverted, with no onSeekProcessed here. Otherwise, for example seekTo(5000)
      // masks 5000, passes msToUs(5000) and notifies listeners at once.
      if (positionMs == -9223372036854775807L) {
        this.maskedPosition = 0L;
        this.internalPlayer.seekTo(this.timeline, windowIndex, -9223372036854775807L);
      } else {
        this.maskedPosition = positionMs;
        this.internalPlayer.seekTo(this.timeline, windowIndex, MediaUtil.msToUs(positionMs));
        Iterator<PlayerEventListener> iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
          PlayerEventListener listener = iterator.next();
          listener.onSeekProcessed();
        }
      }

    } else {
      throw new IllegalSeekPositionException(this.timeline, windowIndex, positionMs);
    }
  }

  @Override
  public final long getDuration() {
    // With an empty timeline the sentinel is returned. Otherwise the current window is filled into
    // the scratch window, and its positionUs is converted to milliseconds.
    if (this.timeline.isEmpty()) {
      return -9223372036854775807L;
    } else {
      Timeline currentTimeline = this.timeline;
      int windowIndex = this.getCurrentWindowIndex();
      return MediaUtil.usToMs(currentTimeline.getWindow(windowIndex, this.window, false).positionUs);
    }
  }

  @Override
  public final int getRendererCount() {
    return this.renderers.length;
  }

  public final int getCurrentWindowIndex() {
    // With a timeline and no pending seek, this loads the current period into the scratch object
    // and returns 0. Otherwise it returns the index masked by the last seek, which is 0 before any
    // seek.
    if (!this.timeline.isEmpty() && this.pendingSeeks <= 0) {
      this.timeline.getPeriod(this.playbackInfo.periodIndex, this.period, false);
      return 0;
    }
    return this.maskedWindowIndex;
  }

  @Override
  public final long getContentPosition() {
    // Adds the converted start time of playbackInfo to the period's getDurationMs. With no
    // timeline or a pending seek, the masked position is returned instead.
    if (!this.timeline.isEmpty() && this.pendingSeeks <= 0) {
      this.timeline.getPeriod(this.playbackInfo.periodIndex, this.period, false);
      return MediaUtil.usToMs(this.playbackInfo.startTimeUs) + this.period.getDurationMs();
    } else {
      return this.maskedPosition;
    }
  }

  @Override
  public final long getBufferedPosition() {
    // Same scheme as getContentPosition, but based on playbackInfo.endTimeUs.
    if (!this.timeline.isEmpty() && this.pendingSeeks <= 0) {
      this.timeline.getPeriod(this.playbackInfo.periodIndex, this.period, false);
      return MediaUtil.usToMs(this.playbackInfo.endTimeUs) + this.period.getDurationMs();
    } else {
      return this.maskedPosition;
    }
  }

  @Override
  public final void release() {
    this.internalPlayer.release();
    // Passing null removes every queued callback and message, so no queued event reaches listeners
    // after release.
    this.eventHandler.removeCallbacksAndMessages((Object)null);
  }

  @Override
  public final void removeListener(PlayerEventListener listener) {
    this.listeners.remove(listener);
  }

  @Override
  public final void prepare(MediaInput mediaInput) {
    // Any earlier timeline or manifest is cleared, and listeners see the empty timeline before the
    // new media is prepared.
    if (!this.timeline.isEmpty() || this.manifest != null) {
      this.timeline = Timeline.EMPTY;
      this.manifest = null;
      Iterator<PlayerEventListener> timelineIterator = this.listeners.iterator();

      while(timelineIterator.hasNext()) {
        PlayerEventListener listener = timelineIterator.next();
        listener.onTimelineChanged(this.timeline, this.manifest);
      }
    }

    // Tracks are reset only if an update was accepted since the last prepare, and the selector is
    // told of a null selection.
    if (this.timelineChanged) {
      this.timelineChanged = false;
      this.trackGroups = ItemArray2.EMPTY;
      this.trackSelectionResult = this.emptyTrackSelections;
      this.trackSelector.onSelectionActivated(null);
      Iterator<PlayerEventListener> tracksIterator = this.listeners.iterator();

      while(tracksIterator.hasNext()) {
        PlayerEventListener listener = tracksIterator.next();
        listener.onTracksChanged(this.trackGroups, this.trackSelectionResult);
      }
    }

    // Counted so that messages 3 and 6 arriving before the matching type-0 acknowledgement are
    // dropped.
    ++this.pendingOps;
    this.internalPlayer.prepare(mediaInput, true);
  }

  /**
   * Dispatches on msg.what from 0 to 8; any other code throws IllegalStateException.
   */
  public final void handleMessage(Message msg) {
    switch (msg.what) {
      // Acknowledges one prepare.
      case 0:
        --this.pendingOps;
        break;
      case 1:
        // The new playback state comes from arg1; listeners receive it together with the current
        // playWhenReady.
        this.playbackState = msg.arg1;
        Iterator<PlayerEventListener> stateListeners = this.listeners.iterator();

        while(stateListeners.hasNext()) {
          PlayerEventListener listener = stateListeners.next();
          listener.onPlayerStateChanged(this.playWhenReady, this.playbackState);
        }
        break;
      case 2:
        // Any nonzero arg1 means loading.
        this.isLoading = msg.arg1 != 0;
        Iterator<PlayerEventListener> loadingListeners = this.listeners.iterator();

        while(loadingListeners.hasNext()) {
          PlayerEventListener listener = loadingListeners.next();
          listener.onLoadingChanged(this.isLoading);
        }
        break;
      case 3:
        // Applied only when no prepare is outstanding: the FrameState key becomes the track
        // groups, meta the selection result, and value goes to the selector.
        if (this.pendingOps == 0) {
          FrameState drmSession = (FrameState)msg.obj;
          this.timelineChanged = true;
          this.trackGroups = drmSession.key;
          this.trackSelectionResult = drmSession.meta;
          this.trackSelector.onSelectionActivated(drmSession.value);
          Iterator<PlayerEventListener> trackListeners = this.listeners.iterator();

          while(trackListeners.hasNext()) {
            PlayerEventListener listener = trackListeners.next();
            listener.onTracksChanged(this.trackGroups, this.trackSelectionResult);
          }
        }
        break;
      case 4:
        // Each acknowledgement decrements the count, and only the last one installs the carried
        // playbackInfo; listeners hear onSeekProcessed only if arg1 is nonzero. For example, two
        // quick seeks give 2, the first acknowledgement leaves 1 and is ignored, and the second
        // reaches 0 and applies.
        --this.pendingSeeks;
        if (this.pendingSeeks == 0) {
          this.playbackInfo = (RangeHolder)msg.obj;
          if (msg.arg1 != 0) {
            Iterator<PlayerEventListener> seekListeners = this.listeners.iterator();

            while(seekListeners.hasNext()) {
              PlayerEventListener listener = seekListeners.next();
              listener.onSeekProcessed();
            }
          }
        }
        break;
      case 5:
        // Ignored while any seek is pending, so these updates cannot override the masked position.
        if (this.pendingSeeks == 0) {
          this.playbackInfo = (RangeHolder)msg.obj;
          Iterator<PlayerEventListener> positionListeners = this.listeners.iterator();

          while(positionListeners.hasNext()) {
            PlayerEventListener listener = positionListeners.next();
            listener.onSeekProcessed();
          }
        }
        break;
      case 6:
        TaggedValue sourceInfo = (TaggedValue)msg.obj;
        // The seek count drops by the carried index even when the rest of the message is discarded
        // because a prepare is outstanding.
        this.pendingSeeks -= sourceInfo.index;
        if (this.pendingOps != 0) {
          return;
        }

        this.timeline = sourceInfo.descriptor;
        this.manifest = sourceInfo.value;
        this.playbackInfo = sourceInfo.owner;
        Iterator<PlayerEventListener> timelineListeners = this.listeners.iterator();

        while(timelineListeners.hasNext()) {
          PlayerEventListener listener = timelineListeners.next();
          listener.onTimelineChanged(this.timeline, this.manifest);
        }
        break;
      case 7:
        PlaybackRate newParameters = (PlaybackRate)msg.obj;
        // Listeners are notified only when the new parameters differ by equals.
        if (!this.playbackParameters.equals(newParameters)) {
          this.playbackParameters = newParameters;
          Iterator<PlayerEventListener> parameterListeners = this.listeners.iterator();

          while(parameterListeners.hasNext()) {
            PlayerEventListener listener = parameterListeners.next();
            listener.onPlaybackParametersChanged(newParameters);
          }
        }
        break;
      case 8:
        // Every listener receives the error, and no player state changes.
        VideoException playbackImpl = (VideoException)msg.obj;
        Iterator<PlayerEventListener> errorListeners = this.listeners.iterator();

        while(errorListeners.hasNext()) {
          PlayerEventListener listener = errorListeners.next();
          listener.onPlayerError(playbackImpl);
        }
        break;
      default:
        throw new IllegalStateException();
    }

  }
}

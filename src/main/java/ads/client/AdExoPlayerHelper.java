/*
 * Owns one playback engine for ad video and keeps two process-wide counters: helpers not yet
 * finalized, and players prepared but not released. The constructor must run on the main thread;
 * it creates the engine through PlayerEngine.newInstance(2) and attaches the player event
 * forwarder to it. prepare builds a video and an audio renderer over one sample source and hands
 * both to the engine, with their events posted on the main handler to the two codec forwarders.
 * release tears the engine down once and nulls it, after which prepare returns false. String
 * events reach the EventCallback through notifyListener, under the object lock.
 */
package ads.client;

import android.annotation.TargetApi;

import androidx.annotation.Nullable;

import ads.common.ThreadChecks;

import javax.annotation.ParametersAreNonnullByDefault;

/** Prepares and releases the ExoPlayer used for ad playback. */
@SdkClass
@ParametersAreNonnullByDefault
@TargetApi(16)
public final class AdExoPlayerHelper {

  /** The number of helper instances that have not been finalized. */
  public static int instanceCount;

  /** The number of players currently prepared and not released. */
  public static int activePlayers;

  /** Listener for player events. */
  public final ListenerForwarder playerListener = new ListenerForwarder(this, null);

  /** Listener for video renderer events. */
  public final CodecEventForwarder videoListener = new CodecEventForwarder(this, null);

  /** Listener for audio renderer events. */
  public final EventForwarder audioListener = new EventForwarder(this, null);

  /** The player, or null once released. */
  @Nullable public PlayerControl player;

  /** Callback for receiving playback events. */
  @Nullable public EventCallback listener;

  /** MediaCodec video renderer. */
  public VideoRenderer videoRenderer;

  /** MediaCodec audio renderer. */
  public AudioCodecRenderer audioRenderer;

  public AdExoPlayerHelper() {
    ThreadChecks.checkMainThread("ExoPlayer must be created on the main UI thread.");

    if (AdLog.isLoggingEnabled()) {
      // The builder's capacity is the helper's string length plus 29, the length of the fixed
      // prefix, so the message fits without the builder growing.
      String valueOf = String.valueOf(this);
      AdLog.logVerbose(
          new StringBuilder(valueOf.length() + 29)
              .append("AdExoPlayerHelper initialize ")
              .append(valueOf)
              .toString());
    }
    // This is decremented only in finalize, so getInstanceCount counts helpers not yet collected,
    // not helpers still in use.
    instanceCount++;
    player = PlayerEngine.newInstance(2);
    // Only playerListener is attached here; videoListener and audioListener are handed to the
    // renderers in prepare.
    player.addListener(playerListener);
  }

  /** Forwards an event to the listener of the given helper. */
  public static void forwardEvent(AdExoPlayerHelper helper, String tag, String error) {
    // Goes through the synchronized notifyListener, so the event is ordered with setListener and
    // clearListener calls.
    helper.notifyListener(tag, error);
  }

  /**
   * Returns number of AdExoPlayerHelpers that have not been finalized.
   *
   * @return the number of AdExoPlayerHelper instances.
   */
  public static int getInstanceCount() {
    return instanceCount;
  }

  /**
   * Returns number of players that were prepared and not released.
   *
   * @return number of allocated players.
   */
  public static int getActivePlayerCount() {
    return activePlayers;
  }

  /** Releases the player if it has not been released yet. */
  public final void release() {
    // The null check makes repeated release calls harmless: later calls neither touch the engine
    // nor decrement activePlayers again.
    if (player != null) {
      player.release();
      // Nulling the field is what makes later prepare calls return false and getPlayer return
      // null.
      player = null;
      activePlayers--;
    }
  }

  /**
   * Shares the object lock with notifyListener, so no notification that starts after this returns
   * reaches the old callback.
   */
  public final synchronized void clearListener() {
    this.listener = null;
  }

  public final synchronized void setListener(EventCallback listener) {
    this.listener = listener;
  }

  /**
   * Only changes the targets inside the three final forwarders, and those forwarders stay the
   * objects registered with the engine and the renderers.
   */
  public final void addListeners(
      PlayerEventListener2 listener,
      VideoSink listener2,
      VideoAdListener listener3) {
    playerListener.setListener(listener);
    videoListener.setListener(listener2);
    audioListener.setListener(listener3);
  }

  /**
   * Forwards an event to the listener, if one is set.
   *
   * @param tag Event tag.
   * @param error Error message. Can be null.
   */
  public final synchronized void notifyListener(String tag, @Nullable String error) {
    // The null check and the call run under the same lock as setListener and clearListener, so the
    // callback cannot be cleared between them.
    if (listener != null) {
      listener.onEvent(tag, error);
    }
  }

  /**
   * Creates the renderers for the passed in media source and prepares the player with them.
   *
   * @param mediaSource represents the media content.
   * @return true if successful, false if the player was released.
   */
  public final boolean prepare(SampleStore mediaSource) {
    // Once released there is no engine, so nothing is built and activePlayers stays unchanged.
    if (player == null) {
      return false;
    }

    // Both renderers read from the same mediaSource and post their events through
    // PermissionUtil.mainHandler.
    videoRenderer =
        new VideoRenderer(mediaSource, 1, 0L, PermissionUtil.mainHandler, videoListener, -1);

    audioRenderer = new AudioCodecRenderer(mediaSource, PermissionUtil.mainHandler, audioListener);

    BaseRenderer2[] renderers = new BaseRenderer2[] {videoRenderer, audioRenderer};
    player.prepare(renderers);
    // Counted once for each successful call; release is the matching decrement.
    activePlayers++;
    return true;
  }

  /**
   * Returns the underlying player.
   *
   * @return player.
   */
  @Nullable
  public final PlayerControl getPlayer() {
    return player;
  }

  /**
   * Returns the underlying VideoRenderer.
   *
   * @return VideoRenderer.
   */
  public final VideoRenderer getVideoRenderer() {
    return videoRenderer;
  }

  /**
   * Returns the underlying AudioCodecRenderer.
   *
   * @return AudioCodecRenderer.
   */
  public final AudioCodecRenderer getAudioRenderer() {
    return audioRenderer;
  }

  @Override
  public final void finalize() {
    // Runs when the collector finalizes the helper, not on release, so this count can stay above
    // the number of helpers still in use.
    instanceCount--;

    if (AdLog.isLoggingEnabled()) {
      String valueOf = String.valueOf(this);
      AdLog.logVerbose(
          new StringBuilder(valueOf.length() + 27)
              .append("AdExoPlayerHelper finalize ")
              .append(valueOf)
              .toString());
    }
  }
}

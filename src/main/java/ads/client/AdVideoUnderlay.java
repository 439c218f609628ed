/*
 * Hosts an ad's video player view inside a FrameLayout. The constructor asks the request's
 * renderer factory for a player only when RendererFactory.isCompatible passes, and stretches that
 * player to fill the frame. The other methods forward to the player. Each one checks for a null
 * player first, so an underlay without a player accepts every call and does nothing.
 */
package ads.client;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * The video view an ad's web view shows under its content: the request's renderer factory makes
 * the player view, placed at the box setPosition gives; pause goes to the player, destroy releases it.
 */
public final class AdVideoUnderlay extends FrameLayout {
  public final AdRequestSource source;
  @Nullable public final AbstractVideoView videoView;

  public AdVideoUnderlay(Context context, AdRequestSource source, int muteMode,
      boolean controlsEnabled, @Nullable AdTimingRecorder recorder, AdVideoConfig config) {
    super(context);
    this.source = source;
    // Without a factory (RendererFactory.isCompatible), or when it makes no player, the underlay
    // stays empty.
    this.videoView = RendererFactory.isCompatible(source) ? source.getAdConfig().cache.createRenderer(
        context, source, muteMode, controlsEnabled, recorder, config) : null;
    if (videoView != null) {
      addView(videoView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
  }

  /** Places the player at x, y with the given size inside the underlay. */
  public void setPosition(int x, int y, int width, int height) {
    if (videoView == null) {
      return;
    }
    // Margins measured from the frame's top left place the player. For example, x 10, y 20, width
    // 300 and height 250 put a 300 by 250 player 10 px right and 20 px down.
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
    params.leftMargin = x;
    params.topMargin = y;
    videoView.setLayoutParams(params);
    requestLayout();
  }

  public void pause() {
    if (videoView != null) {
      videoView.pause();
    }
  }

  /** Releases the player: the view's prepare() tears it down (its stop() plays). */
  public void destroy() {
    if (videoView != null) {
      videoView.prepare();
    }
    // Children are removed even when there was no player, which leaves the frame empty.
    removeAllViews();
  }
}

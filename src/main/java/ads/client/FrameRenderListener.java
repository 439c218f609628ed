/*
 * Forwards MediaCodec frame-rendered callbacks to a VideoRenderer, but only while the player's
 * frameRenderedListener field still points at this instance; the constructor registers the
 * listener on the codec itself.
 */
package ads.client;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.os.Handler;

import androidx.annotation.NonNull;

@TargetApi(23)
public final class FrameRenderListener implements MediaCodec.OnFrameRenderedListener {
  public final VideoRenderer player;

  public FrameRenderListener(VideoRenderer player, MediaCodec codec) {
    this.player = player;
    // new Handler() binds to the constructing thread's Looper, so callbacks arrive on that thread.
    codec.setOnFrameRenderedListener(this, new Handler());
  }

  @Override
  public final void onFrameRendered(@NonNull MediaCodec codec, long presentationTimeUs,
      long nanoTime) {
    VideoRenderer player = this.player;
    if (this != player.frameRenderedListener) {
      return;
    }
    player.notifyFrameRendered();
  }

  // The extra argument is unused; it only selects this constructor.
  public FrameRenderListener(VideoRenderer player, MediaCodec codec, AccessMarker tag) {
    this(player, codec);
  }
}

/*
 * An immutable holder: all four values are set once in the constructor and exposed as final
 * fields. The signals bundle arrives as a future, so readers must wait on it or listen to it
 * before using the bundle.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;

/**
 * A request to preload the next ad: the context, the signals future of this request, the player state it measures with and the preload settings.
 */
public final class PreloadRequest {
  public final Context context;
  public final ListenableFuture<Bundle> signals;
  public final PlayerStateHolder playerState;
  public final PreloadSettings settings;

  public PreloadRequest(Context context, ListenableFuture<Bundle> signals, PlayerStateHolder playerState, PreloadSettings settings) {
    this.context = context;
    this.signals = signals;
    this.playerState = playerState;
    this.settings = settings;
  }
}

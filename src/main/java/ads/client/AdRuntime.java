/*
 * An immutable holder of four collaborators with no checks; the bundle arrives as a future, so
 * readers must wait for it or chain on it before using its values.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;

/** What RuntimeFactory builds an ad's runtime from: context, bundle future, player state, database runner. */
public final class AdRuntime {
  public final Context context;
  public final ListenableFuture<Bundle> bundle;
  public final PlayerStateHolder playerState;
  public final DatabaseTransactionRunner database;

  public AdRuntime(
      Context context,
      ListenableFuture<Bundle> bundle,
      PlayerStateHolder playerState,
      DatabaseTransactionRunner database) {
    this.context = context;
    this.bundle = bundle;
    this.playerState = playerState;
    this.database = database;
  }
}

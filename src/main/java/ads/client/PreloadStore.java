/*
 * Only holds the context given at construction; it stores nothing itself.
 */
package ads.client;

import android.content.Context;

/**
 * Where preloaded ads are kept, in the app's context.
 */
public final class PreloadStore {
  public final Context context;

  public PreloadStore(Context context) {
    this.context = context;
  }
}

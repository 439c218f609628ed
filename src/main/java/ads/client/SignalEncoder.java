package ads.client;

import android.content.Context;

/** Encodes the request signals; AdManagerImpl initializes it with the application's Context. */
public final class SignalEncoder {
  public Context context;

  public final synchronized void initialize(Context context) {
    if (this.context == null) {
      this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
  }
}

/*
 * Handler bound to a given looper that passes every message to MediaPlayerImpl.handleMessage, so
 * the player handles them on that looper's thread.
 */
package ads.client;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class ForwardingHandler extends Handler {
  public final MediaPlayerImpl callback;

  public ForwardingHandler(MediaPlayerImpl callback, Looper looper) {
    super(looper);
    this.callback = callback;
  }

  @Override
  public final void handleMessage(Message message) {
    callback.handleMessage(message);
  }
}

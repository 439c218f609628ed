/*
 * A single-method callback that receives each android.os.Message passed to it.
 */
package ads.client;

import android.os.Message;

/** Takes the messages a MessageRelay receives on its handler's thread. */
public interface MessageSink {
    void onMessage(Message message);
}

/*
 * Handler that forwards each message it is given to a MessageSink, running on the thread of the
 * Handler's Looper.
 */
package ads.client;

import android.os.Handler;
import android.os.Message;

public final class MessageRelay extends Handler
{

    public MessageRelay(MessageSink sink)
    {
        this.sink = sink;
    }

    @Override
    public final void handleMessage(Message message)
    {
        sink.onMessage(message);
    }

    public final MessageSink sink;
}

/*
 * One broadcast callback, plus a static helper that forwards the context and intent unchanged to
 * the given handler.
 */
package ads.client;

import android.content.Context;
import android.content.Intent;

/** What a DelegatingReceiver hands each broadcast it receives to. */
public interface ReceiverHandler {
    void onReceive(Context context, Intent intent);

    static void handleReceive(ReceiverHandler handler, Context context, Intent intent) {
        handler.onReceive(context, intent);
    }
}

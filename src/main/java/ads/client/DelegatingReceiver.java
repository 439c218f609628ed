/*
 * BroadcastReceiver that keeps no logic of its own and hands each broadcast to
 * ReceiverHandler.handleReceive, passing its stored handler.
 */
package ads.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class DelegatingReceiver extends BroadcastReceiver {

    public final ReceiverHandler handler;

    public DelegatingReceiver(ReceiverHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ReceiverHandler.handleReceive(handler, context, intent);
    }
}

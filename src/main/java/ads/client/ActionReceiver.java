/*
 * Broadcast receiver that hands every received intent, whatever its action or extras, to the
 * static notifyReceived hook of the ReceiverOwner it was built with.
 */
package ads.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ActionReceiver extends BroadcastReceiver {
    public final ReceiverOwner owner;

    public ActionReceiver(ReceiverOwner owner) {
        this.owner = owner;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        ReceiverOwner.notifyReceived(this.owner);
    }
}

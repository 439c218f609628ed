/*
 * Handles an unconfirmed-click gmsg by priming the shared UnconfirmedClickListener and then
 * telling the remote callback. The "id" parameter goes into the listener's clickMessage, stamped
 * with the listener's own clock. When the gmsg came from a View, that view is made clickable and
 * routed to the listener. The callback runs last, after the listener's state is set, and a failed
 * remote call is only logged.
 */
package ads.client;

import android.os.RemoteException;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * The "/unconfirmedClick" gmsg: the page tells of a click it has not confirmed. The listener records
 * the click's message (the asset id), its time and the clickable view (the view the gmsg came from,
 * whose next click the listener takes); the callback hears the asset id.
 */
public final class UnconfirmedClickHandler implements MessageHandler2<Object> {
    public final UnconfirmedClickListener listener;
    public final UnconfirmedClickListener2 callback;

    public UnconfirmedClickHandler(UnconfirmedClickListener listener, UnconfirmedClickListener2 callback) {
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void handle(Object context, Map<String, String> params) {
        String id = params.get("id");
        listener.clickMessage = id;
        // The time comes from the listener's clock, so the listener can compare it with the time
        // of the click it later takes.
        listener.clickTimestamp = listener.clock.now();
        if (context instanceof View) {
            View view = (View) context;
            // A weak reference, so the listener's hold does not keep the view from being
            // garbage-collected.
            listener.clickableView = new WeakReference<>(view);
            view.setOnClickListener(listener);
            view.setClickable(true);
        }
        // A RemoteException is caught and logged, so a failed callback never undoes the listener
        // state set above.
        try {
            callback.onUnconfirmedClick(id);
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }
}

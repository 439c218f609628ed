/*
 * Relays click and touch events to a ViewListener. A click is forwarded with the stored ViewGroup
 * only when ClickGate.isClickAllowed approves it for the CLICK flag, while touches are always
 * forwarded with a null view and the raw MotionEvent.
 */
package ads.client;

import android.view.MotionEvent;
import android.view.ViewGroup;

public final class ClickTouchListener implements TouchListener {

    public final ViewListener viewListener;
    public final ClickGate clickGate;
    public final ViewGroup viewGroup;

    public ClickTouchListener(ClickGate clickGate, ViewListener viewListener, ViewGroup viewGroup) {
        this.clickGate = clickGate;
        this.viewListener = viewListener;
        this.viewGroup = viewGroup;

    }

    @Override
    public final void onClick() {
        if (ClickGate.isClickAllowed(this.clickGate, this.viewListener, ListenerFlag.CLICK)) {
            this.viewListener.onClick(this.viewGroup);
        }
    }

    @Override
    public final void onTouch(MotionEvent motionEvent) {
        this.viewListener.onTouch(null, motionEvent);
    }
}

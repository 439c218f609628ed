/*
 * Consumer that calls onCreate with the stored context on each LifecycleCallbacks it receives; any
 * other argument type throws ClassCastException.
 */
package ads.client;

import android.content.Context;

public final class ContextConsumer implements Consumer {
    public final Context context;

    @Override
    public final void accept(Object obj) {
        ((LifecycleCallbacks) obj).onCreate(this.context);
    }

    public ContextConsumer(Context context2) {
        this.context = context2;
    }
}

package ads.client;

import android.content.Context;

/** Loads real-time-bidding adapters in the component's Context. */
public final class RtbAdapterLoader {
    public final Context context;
    public final ComponentFactory2 component;

    public RtbAdapterLoader(Context context, ComponentFactory2 component) {
        this.context = context;
        this.component = component;
    }
}

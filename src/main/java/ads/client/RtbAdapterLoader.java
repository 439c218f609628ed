/*
 * Plain holder of a Context and a ComponentFactory2, both set once in the constructor and exposed
 * as final public fields.
 */
package ads.client;

import android.content.Context;

/**
 * Holds the component and its Context that real-time-bidding adapters are loaded in; no caller
 * calls a method on it.
 */
public final class RtbAdapterLoader {
    public final Context context;
    public final ComponentFactory2 component;

    public RtbAdapterLoader(Context context, ComponentFactory2 component) {
        this.context = context;
        this.component = component;
    }
}

package ads.client;

import android.content.Context;

/**
 * Holds the component and its Context that third-party adapters are loaded in; no caller calls a
 * method on it.
 */
public final class ThirdPartyAdapterLoader {
    public final Context context;
    public final ComponentFactory2 component;

    public ThirdPartyAdapterLoader(Context context, ComponentFactory2 component) {
        this.context = context;
        this.component = component;
    }
}

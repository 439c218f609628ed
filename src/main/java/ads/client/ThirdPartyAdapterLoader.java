package ads.client;

import android.content.Context;

/** Loads third-party adapters in the component's Context. */
public final class ThirdPartyAdapterLoader {
    public final Context context;
    public final ComponentFactory2 component;

    public ThirdPartyAdapterLoader(Context context, ComponentFactory2 component) {
        this.context = context;
        this.component = component;
    }
}

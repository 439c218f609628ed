package ads.client;

import android.content.Context;

/**
 * Hands out the adapters of publisher-rendered (custom) ads, in the request's context, through the component factory.
 */
public final class CustomAdapterSource {
    public final Context context;
    public final AdComponentFactory componentFactory;

    public CustomAdapterSource(Context context, AdComponentFactory componentFactory) {
        this.context = context;
        this.componentFactory = componentFactory;
    }
}

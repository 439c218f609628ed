package ads.client;

import android.content.Context;

/**
 * Hands out the third-party adapters of the request, in its context, with the clock and the component factory.
 */
public final class ThirdPartyAdapterSource {
    public final Context context;
    public final ScheduledClient clock;
    public final AdComponentFactory componentFactory;

    public ThirdPartyAdapterSource(Context context, ScheduledClient clock, AdComponentFactory componentFactory) {
        this.context = context;
        this.clock = clock;
        this.componentFactory = componentFactory;
    }
}

/*
 * A plain pair of a context and a component factory, both final and set once; it does no work
 * itself.
 */
package ads.client;

import android.content.Context;

/** A client of the ad component factory, with the context it runs in (ContextProviderFactory). */
public final class AdComponentClient {
    public final Context context;
    public final AdComponentFactory componentFactory;

    public AdComponentClient(Context context, AdComponentFactory componentFactory) {
        this.context = context;
        this.componentFactory = componentFactory;
    }
}

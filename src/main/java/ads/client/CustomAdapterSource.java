/*
 * Implements AdLoaderDelegate by asking the component factory for a new component on each createAd
 * call and returning that component's ad as an AdRenderer.
 */
package ads.client;

import android.content.Context;
import android.view.View;

/**
 * Hands out the adapters of publisher-rendered (custom) ads, in the request's context, through the component factory.
 */
public final class CustomAdapterSource implements AdLoaderDelegate<AdRenderer> {
    public final Context context;
    public final AdComponentFactory componentFactory;

    public CustomAdapterSource(Context context, AdComponentFactory componentFactory) {
        this.context = context;
        this.componentFactory = componentFactory;
    }

    /**
     * Builds the ad's component once the publisher's renderer has attached its view. The publisher
     * shows a custom-rendered ad itself, so the component's show step launches nothing.
     */
    @Override
    public final AdRenderer createAd(RenderRequest request, AdResponse response, View view) {
        // The AdContext gets null as its third argument, and the holder's consent callback is a
        // no-op lambda that ignores both of its arguments.
        AbstractConfigHolder component = componentFactory.create(new AdContext(request, response, null),
                new AdWebViewHolder((sendAnonymously, appContext) -> { }));
        // The cast throws ClassCastException if the component's ad is not an AdRenderer.
        return (AdRenderer) component.ad();
    }
}

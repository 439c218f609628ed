/*
 * Each get() makes a new AdViewBinder from the current context and the component provider's value
 * cast to AdConfigs. A value of any other type fails with a ClassCastException.
 */
package ads.client;

import android.content.Context;

/**
 * Makes the binder of a request's banner views.
 */
public final class AdViewBinderFactory implements Factory<AdViewBinder> {
    public final Provider2<Context> context;
    public final Provider2 component;

    public AdViewBinderFactory(Provider2<Context> context, Provider2 component) {
        this.context = context;
        this.component = component;
    }

    @Override
    public final AdViewBinder get() {
        return new AdViewBinder(context.get(), (AdConfigs) component.get());
    }
}

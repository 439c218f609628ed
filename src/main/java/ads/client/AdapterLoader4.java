/*
 * Loads an ad through a mediation adapter in two steps. loadAdAsync asks the adapter to load a
 * banner with the wrapped context, the request's ad request and the response data, reporting to
 * the result's listener. loadAd then builds a component from the factory, hooks an adapter event
 * listener to its signal collector and points the adapter listener at the component's listener
 * before returning the component's ad.
 */
package ads.client;

import android.content.Context;

import ipc.objectwrapper.ObjectWrapper2;

import java.util.concurrent.Executor;

public final class AdapterLoader4 implements AdLoader {
    public final Context context;
    public final Executor executor;
    public final AdComponentFactory adLoader;

    public AdapterLoader4(Context context, Executor executor, AdComponentFactory componentFactory) {
        this.context = context;
        this.executor = executor;
        adLoader = componentFactory;
    }

    @Override
    public final Object loadAd(RenderRequest ContextRef, AdResponse containerHolder, AdapterLoaderResult AdapterResult) {
        AbstractConfigHolder component = adLoader.create(
                new AdContext(ContextRef, containerHolder, AdapterResult.adapterName),
                new AdWebViewHolder(new RewardedAdPresenter(AdapterResult)));
        // The event listener runs on the executor given at construction, not on the thread that
        // completes the signal collector.
        component.signalCollector().addListener(new AdapterEventListener((MediationAdapter) AdapterResult.adapter), executor);
        ((AdapterListener) AdapterResult.listener).setListener(component.getListener());
        return component.ad();
    }

    @Override
    public final void loadAdAsync(RenderRequest ContextRef, AdResponse container, AdapterLoaderResult AdapterResult) {
        // Any exception from the adapter is logged and swallowed, so the caller gets no error and
        // nothing reports to the listener here.
        try {
            ((MediationAdapter) AdapterResult.adapter).loadBannerAd(
                    ObjectWrapper2.wrap(context),
                    ContextRef.configHolder.config.adRequest, container.data.toString(),
                    (AdEventCallbacks) AdapterResult.listener);
        } catch (Exception e) {
            // String.valueOf turns a null adapter name into "null"; only an empty name leaves the
            // message without a suffix.
            String valueOf = String.valueOf(AdapterResult.adapterName);
            AdsLog.warn(valueOf.length() != 0 ? "Fail to load ad from adapter ".concat(valueOf)
                    : new String("Fail to load ad from adapter "), e);
        }
    }
}

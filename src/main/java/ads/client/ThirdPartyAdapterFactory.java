/*
 * Loading happens in two phases. loadAdAsync starts the adapter's load, and loadAd later turns the
 * loaded adapter result into the ad object. loadAd creates a per-ad component and subscribes the
 * adapter to that component's signal collector. It then points the adapter's listener proxy at the
 * component's listener sets, so events flow both ways before the ad is returned.
 */
package ads.client;

import android.content.Context;
import ipc.objectwrapper.ObjectWrapper2;
import java.util.concurrent.Executor;

/**
 * The rewarded format's AdLoader for third-party mediation adapters: the adapter loads its ad
 * (initialized first when it is not yet), and once loaded the rewarded graph builds the ad's own
 * component, whose ReportService is the ad. The ad's lifecycle goes to the adapter on the executor, the adapter's
 * events (opened, reward, closed, ...) go to the component's listener sets through AdEventListener, as AdapterLoader3
 * joins them, and showing the ad shows the adapter's video (RewardedVideoPresenter).
 */
public final class ThirdPartyAdapterFactory implements AdLoader<LoadedRewardedAd, MediationAdapter, AdListenerProxy2> {
    public final Context context;
    public final Executor executor;
    public final ComponentBase component;

    public ThirdPartyAdapterFactory(Context context, Executor executor, ComponentBase component) {
        this.context = context;
        this.executor = executor;
        this.component = component;
    }

    @Override
    public final LoadedRewardedAd loadAd(RenderRequest request, AdResponse response,
            AdapterLoaderResult<MediationAdapter, AdListenerProxy2> result) {
        // The AdContext joins the request, the response and the adapter name. The presenter wraps
        // the same adapter result that is being loaded.
        BaseComponent adComponent = component.newRequestComponent(
                new AdContext(request, response, result.adapterName),
                new AdWebViewHolder(new RewardedVideoPresenter(result)));
        // Signals from the component reach the adapter's listener through the executor, not
        // directly on the collector's thread.
        adComponent.signalCollector().addListener(new AdapterEventListener(result.adapter), executor);
        // Replaces whatever listener the proxy held, so from here on the adapter's events go to
        // this component's broadcaster, notifier and listener sets.
        result.listener.setListener(new AdEventListener(null, adComponent.lifecycleListenerSet(),
                adComponent.adClickBroadcaster(), adComponent.adEventNotifier(), adComponent.listeners()));
        // Assumes the component built above is an AdRequestComponent; any other BaseComponent type
        // throws ClassCastException here.
        return ((AdRequestComponent) adComponent).reportService();
    }

    @Override
    public final void loadAdAsync(final RenderRequest request, final AdResponse response,
            final AdapterLoaderResult<MediationAdapter, AdListenerProxy2> result) {
        // An adapter that is already initialized loads right away, on the calling thread, and the
        // listener is left untouched.
        if (result.adapter.isInitialized()) {
            AdapterLoader3.loadAdFromAdapter(request, response, result);
            return;
        }
        // The adapter tells the listener once it is initialized; it loads then, on the executor.
        result.listener.setInterstitialListener(new StateListener() {
            @Override
            public void onStateChange(int state) {
                // Every state change is treated as a failure, logged with the adapter name. No
                // load is started from this path.
                AdsLog.warn("Fail to initialize adapter " + result.adapterName);
            }

            @Override
            public void onFinished() {
                // The load is posted to the executor instead of running inside the adapter's
                // callback.
                executor.execute(() -> AdapterLoader3.loadAdFromAdapter(request, response, result));
            }
        });
        // The adapter receives the wrapped context, the config's ad request, a null third
        // argument, the listener proxy that now carries the state listener, and the response data
        // as a string.
        result.adapter.loadInterstitialAd(ObjectWrapper2.wrap(context), request.configHolder.config.adRequest,
                null, result.listener, response.data.toString());
    }
}

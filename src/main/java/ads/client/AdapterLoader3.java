/*
 * Loads a mediated ad through a MediationAdapter and connects the adapter's callbacks to a freshly
 * built ad component. loadAd asks the factory for a component, subscribes an adapter event
 * listener to its signal collector on this loader's executor, and points the listener proxy at the
 * component's notifier, click broadcaster, lifecycle set and listener set. loadAdAsync starts the
 * adapter's own load: an uninitialized adapter first gets an init listener and an interstitial
 * load call, while an initialized one loads straight away. The static helpers expose the executor
 * and the adapter load to code that holds a loader reference.
 */
package ads.client;

import android.content.Context;
import ipc.objectwrapper.ObjectWrapper2;

import java.util.concurrent.Executor;

public final class AdapterLoader3 implements AdLoader
{
    public final AdComponentFactory factory;
    public final Context context;
    public final Executor executor;

    public AdapterLoader3(Context context, Executor executor, AdComponentFactory factory) {
        this.context = context;
        this.executor = executor;
        this.factory = factory;
    }

    public static Executor getExecutor(AdapterLoader3 loader) {
        return loader.executor;
    }

    public static void delegateLoadAdFromAdapter(
            AdapterLoader3 loader,
            RenderRequest renderRequest,
            AdResponse signalPayload,
            AdapterLoaderResult res)
    {
        loadAdFromAdapter(renderRequest, signalPayload, res);
    }

    public static void loadAdFromAdapter(
            RenderRequest renderRequest,
            AdResponse signalPayload,
            AdapterLoaderResult<MediationAdapter, AdListenerProxy2> res)
    {
        try {
            // Passes the configured ad request and the signal payload as a string, which the
            // adapter receives unparsed.
            res.adapter.loadAd(
                    renderRequest.configHolder.config.adRequest, signalPayload.data.toString());
        } catch (Exception e) {
            // Failures are logged, not rethrown, so a throwing adapter does not break the caller;
            // only an empty name leaves the bare message prefix.
            String message = String.valueOf(res.adapterName);
            AdsLog.warn(
                    message.length() != 0
                            ? "Fail to load ad from adapter ".concat(message)
                            : new String("Fail to load ad from adapter "),
                    e);
        }
    }

    @Override
    public final Object loadAd(
            final RenderRequest request,
            AdResponse signalPayload,
            AdapterLoaderResult res)
    {
        // The context carries the request, payload and adapter name, and the presenter holds the
        // whole adapter result.
        BaseComponent base =
                this.factory.create(
                        new AdContext(request, signalPayload, res.adapterName),
                        new AdWebViewHolder(new RewardedVideoPresenter(res)));
        // Adapter events are delivered on this loader's executor, not on the calling thread.
        base.signalCollector().addListener(
                new AdapterEventListener((MediationAdapter) res.adapter), this.executor);
        // The four listener collections taken from the component are bundled into one
        // AdEventListener installed on the proxy, so later adapter callbacks reach this component.
        AdEventNotifier eventNotifier =
                base.adEventNotifier();
        AdClickBroadcaster clickBroadcaster =
                base.adClickBroadcaster();
        LifecycleListenerSet lifecycleListeners =
                base.lifecycleListenerSet();
        ListenerSet listeners =
                base.listeners();
        ((AdListenerProxy2) res.listener)
                .setListener(
                        new AdEventListener(
                                this,
                                lifecycleListeners,
                                clickBroadcaster,
                                eventNotifier,
                                listeners));
        return base.ad();
    }

    @Override
    public final void loadAdAsync(
            final RenderRequest request,
            final AdResponse signalPayload,
            final AdapterLoaderResult res)
    {
        // The casts require res to hold a MediationAdapter and an AdListenerProxy2; the
        // uninitialized path registers the init listener before calling loadInterstitialAd, with
        // the proxy as the service callback.
        if (!((MediationAdapter) res.adapter).isInitialized()) {
            AdapterInitListener listener = new AdapterInitListener(this, request, signalPayload, res);
            ((AdListenerProxy2) res.listener).setInterstitialListener(listener);
            ((MediationAdapter) res.adapter).loadInterstitialAd(
                    ObjectWrapper2.wrap(this.context),
                    request.configHolder.config.adRequest,
                    null,
                    (ServiceCallback) res.listener,
                    signalPayload.data.toString());
        } else {
            loadAdFromAdapter(request, signalPayload, res);
        }
    }
}

/*
 * Each get() builds a new renderer and a new ActivityHost, reading the context and version-info
 * providers once for each and the other providers once. The anonymous InterstitialComponentFactory
 * passed in turns every create call into a new per-ad component, made from the one request
 * component and wrapped in an InterstitialComponent.
 */
package ads.client;

import android.content.Context;

import java.util.concurrent.Executor;

import ads.signals.internal.OverlayLifecycleListener;
import ads.signals.internal.SignalConfig;

/**
 * The interstitial request's "FirstPartyRenderer": an InterstitialAdRenderer over the request's
 * context, the SDK's version info, the request parameters, the executor, the request's component
 * (each ad's InterstitialComponent is the per-ad component, ComponentImpl, that it creates, read
 * under the renderer's names; ComponentImpl holds no web view registry, so its web views are
 * registered with nothing) and a web view host in the request's context, which gives its views the
 * client's options (the request's client config) and the root's signal config, as the banner's host
 * (AdWebViewBuilderFactory) does.
 */
public final class InterstitialAdRendererFactory implements Factory<InterstitialAdRenderer> {
    public final Provider2<Context> contextProvider;
    public final Provider2 versionInfoProvider;
    public final Provider2<AdSlot> requestParametersProvider;
    public final Provider2<? extends Executor> executorProvider;
    public final Provider2<AdComponentFactory> componentProvider;
    public final Provider2<ClientConfig> clientConfigProvider;
    public final Provider2 signalConfigProvider;

    public InterstitialAdRendererFactory(Provider2<Context> contextProvider, Provider2 versionInfoProvider,
            Provider2<AdSlot> requestParametersProvider, Provider2<? extends Executor> executorProvider,
            Provider2<AdComponentFactory> componentProvider, Provider2<ClientConfig> clientConfigProvider, Provider2 signalConfigProvider) {
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.requestParametersProvider = requestParametersProvider;
        this.executorProvider = executorProvider;
        this.componentProvider = componentProvider;
        this.clientConfigProvider = clientConfigProvider;
        this.signalConfigProvider = signalConfigProvider;
    }

    @Override
    public final InterstitialAdRenderer get() {
        // Read once per get() and captured by the factory below, so every interstitial that this
        // renderer creates comes from the same request component.
        AdComponentFactory requestComponent = componentProvider.get();
        // The version-info provider is raw and its value is cast to AdSizeParcel, so a value of
        // another type throws ClassCastException here.
        return new InterstitialAdRenderer(contextProvider.get(), (AdSizeParcel) versionInfoProvider.get(),
                requestParametersProvider.get(), executorProvider.get(), new InterstitialComponentFactory() {
                    @Override
                    public InterstitialComponent create(AdContext context, InterstitialShowModule module) {
                        // A new per-ad component is made for each create call, and every wrapper
                        // method below reads from this one instance.
                        AbstractConfigHolder ad = requestComponent.create(context, module);
                        return new InterstitialComponent() {
                            @Override public AdEventEmitters getEventSource() { return ad.getAdEventEmitters(); }
                            // Returns a fresh lambda on each call, and the lambda ignores both of
                            // its arguments.
                            @Override public Timer getWebViewRegistry() { return (webView, flag) -> { }; }
                            @Override public AdLoadedBroadcaster getLoadEvents() { return ad.getLoadEmitter(); }
                            // A rewarded answer's close grants its reward (the AdManager with the reward's size).
                            @Override public OverlayLifecycleListener getOverlayListener() {
                                // The response comes from the context's adapterOptions field, and
                                // its rewards field alone decides which listener is returned.
                                AdResponse response = context.adapterOptions;
                                // Without rewards the ad's own overlay emitter is returned as is;
                                // with them it is wrapped together with the ad's event notifier
                                // and the response.
                                return response.rewards == null ? ad.getOverlayLifecycleEmitter()
                                        : new RewardingOverlayListener(ad.getOverlayLifecycleEmitter(), ad.adEventNotifier(), response);
                            }
                            @Override public AdRenderer getAd() { return ad.getAdViewRenderer(); }
                        };
                    }
                }, new ActivityHost(contextProvider.get(), (AdSizeParcel) versionInfoProvider.get(), null, true,
                        clientConfigProvider.get().settings, (SignalConfig) signalConfigProvider.get()));
    }
}

/*
 * On each get(), reads the context and the version info once and uses them both for the renderer
 * and for the new ActivityHost it builds, so the two see the same values. Each of the other
 * providers is read once. The host also receives the client config's settings and the signal
 * config.
 */
package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;

import ads.signals.internal.SignalConfig;

/**
 * Builds the request's FirstPartyRenderer from the providers' current values, with a web view host
 * in the request's context that gives its views the client's options (the request's client config)
 * and the root's signal config, as the banner's host (AdWebViewBuilderFactory) does.
 */
public final class FirstPartyRendererProvider implements Factory<FirstPartyRenderer> {
    public final Provider2<Context> contextProvider;
    public final Provider2 versionInfoProvider;
    public final Provider2<AdSlot> requestParametersProvider;
    public final Provider2<? extends Executor> executorProvider;
    public final Provider2<?> componentProvider;
    public final Provider2<FirstPartyAdBuilder> adBuilderProvider;
    public final Provider2<ClientConfig> clientConfigProvider;
    public final Provider2 signalConfigProvider;

    public FirstPartyRendererProvider(Provider2<Context> contextProvider, Provider2 versionInfoProvider,
            Provider2<AdSlot> requestParametersProvider, Provider2<? extends Executor> executorProvider,
            Provider2<?> componentProvider, Provider2<FirstPartyAdBuilder> adBuilderProvider,
            Provider2<ClientConfig> clientConfigProvider, Provider2 signalConfigProvider) {
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.requestParametersProvider = requestParametersProvider;
        this.executorProvider = executorProvider;
        this.componentProvider = componentProvider;
        this.adBuilderProvider = adBuilderProvider;
        this.clientConfigProvider = clientConfigProvider;
        this.signalConfigProvider = signalConfigProvider;
    }

    @Override
    public final FirstPartyRenderer get() {
        Context context = contextProvider.get();
        // This value is stored as Object in the renderer but cast to AdSizeParcel for the host, so
        // the provider must yield an AdSizeParcel.
        Object versionInfo = versionInfoProvider.get();
        // The arguments must follow FirstPartyRenderer's constructor order, and the host's null
        // and true are fixed values. clientConfigProvider.get() must not return null, since its
        // settings field is read here.
        return new FirstPartyRenderer(context, versionInfo, requestParametersProvider.get(), executorProvider.get(),
                componentProvider.get(), adBuilderProvider.get(), new ActivityHost(context, (AdSizeParcel) versionInfo, null, true,
                        clientConfigProvider.get().settings, (SignalConfig) signalConfigProvider.get()));
    }
}

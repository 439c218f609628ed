package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;

/** Builds the request's FirstPartyRenderer from the providers' current values. */
public final class FirstPartyRendererProvider implements Factory<FirstPartyRenderer> {
    public final Provider2<Context> contextProvider;
    public final Provider2 versionInfoProvider;
    public final Provider2<AdSlot> requestParametersProvider;
    public final Provider2<? extends Executor> executorProvider;
    public final Provider2<?> componentProvider;
    public final Provider2<FirstPartyAdBuilder> adBuilderProvider;

    public FirstPartyRendererProvider(Provider2<Context> contextProvider, Provider2 versionInfoProvider,
            Provider2<AdSlot> requestParametersProvider, Provider2<? extends Executor> executorProvider,
            Provider2<?> componentProvider, Provider2<FirstPartyAdBuilder> adBuilderProvider) {
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.requestParametersProvider = requestParametersProvider;
        this.executorProvider = executorProvider;
        this.componentProvider = componentProvider;
        this.adBuilderProvider = adBuilderProvider;
    }

    @Override
    public final FirstPartyRenderer get() {
        return new FirstPartyRenderer(contextProvider.get(), versionInfoProvider.get(), requestParametersProvider.get(),
                executorProvider.get(), componentProvider.get(), adBuilderProvider.get());
    }
}

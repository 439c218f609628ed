package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;

/** Builds the WebViewInfo. */
public final class WebViewInfoFactory implements Factory<WebViewInfo> {
    public final Provider2<Context> contextProvider;
    public final Provider2 versionInfoProvider;
    public final Provider2<AdSlot> adSlotProvider;
    public final Provider2<Executor> executorProvider;

    public WebViewInfoFactory(Provider2<Context> contextProvider, Provider2 versionInfoProvider, Provider2<AdSlot> adSlotProvider, Provider2<Executor> executorProvider) {
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.adSlotProvider = adSlotProvider;
        this.executorProvider = executorProvider;
    }

    public static WebViewInfoFactory create(Provider2<Context> contextProvider, Provider2 versionInfoProvider, Provider2<AdSlot> adSlotProvider, Provider2<Executor> executorProvider) {
        return new WebViewInfoFactory(contextProvider, versionInfoProvider, adSlotProvider, executorProvider);
    }

    @Override
    public final WebViewInfo get() {
        return new WebViewInfo(contextProvider.get(), versionInfoProvider.get(), adSlotProvider.get(), executorProvider.get());
    }
}

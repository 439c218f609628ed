/*
 * Feeds five providers into CustomRenderAdRenderer's constructor; get is typed Object, so callers
 * cast the result. Each field's generic type tells what it yields: dataProvider gives AdConfigs,
 * executorProvider a ConfigChain, clockProvider a CacheAdapter and settingsProvider a
 * VideoEventListenerApi.
 */
package ads.client;

import android.content.Context;

/**
 * Builds a new CustomRenderAdRenderer on every get(). Nothing is cached between calls.
 */
public final class CustomRenderAdRendererFactory implements Factory {
    public final Provider2<Context> contextProvider;
    public final Provider2<AdConfigs> dataProvider;
    public final Provider2<ConfigChain> executorProvider;
    public final Provider2<CacheAdapter> clockProvider;
    public final Provider2<VideoEventListenerApi> settingsProvider;

    /**
     * The parameters are assigned in order, from the first to contextProvider through the fifth to
     * settingsProvider.
     */
    public CustomRenderAdRendererFactory(Provider2<Context> provider2, Provider2<AdConfigs> provider22, Provider2<ConfigChain> provider23, Provider2<CacheAdapter> provider24, Provider2<VideoEventListenerApi> provider25) {
        this.contextProvider = provider2;
        this.dataProvider = provider22;
        this.executorProvider = provider23;
        this.clockProvider = provider24;
        this.settingsProvider = provider25;
    }

    @Override
    public final Object get() {
        // Each provider is queried once per call. The argument order must match the renderer
        // constructor's parameter order.
        return new CustomRenderAdRenderer(this.contextProvider.get(), this.dataProvider.get(), this.executorProvider.get(), this.clockProvider.get(), this.settingsProvider.get());
    }
}

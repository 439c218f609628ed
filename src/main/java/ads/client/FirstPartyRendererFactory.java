package ads.client;

/**
 * Builds the native request's FirstPartyRenderer: its graph and executor, and what its HTML render
 * pipeline renders with (the pipeline's renderer gives the context, the version info and the
 * request parameters). The native ad is built by that pipeline, so it has no ad builder of its own.
 */
public final class FirstPartyRendererFactory implements Factory<FirstPartyRenderer> {
    public final Provider2<ComponentFactory2> componentProvider;
    public final Provider2<CacheAdapter> executorProvider;
    public final Provider2<HtmlRenderPipeline> pipelineProvider;

    public FirstPartyRendererFactory(Provider2<ComponentFactory2> componentProvider, Provider2<CacheAdapter> executorProvider,
                                     Provider2<HtmlRenderPipeline> pipelineProvider) {
        this.componentProvider = componentProvider;
        this.executorProvider = executorProvider;
        this.pipelineProvider = pipelineProvider;
    }

    @Override
    public final FirstPartyRenderer get() {
        HtmlRenderer renderer = pipelineProvider.get().renderer;
        return new FirstPartyRenderer(renderer.context, renderer.versionInfo, renderer.adSlot, executorProvider.get(),
                componentProvider.get(), null);
    }
}

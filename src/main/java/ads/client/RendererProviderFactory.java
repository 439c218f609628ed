/*
 * A factory whose get() returns whatever its pipeline provider yields at that moment, with no
 * caching or checks.
 */
package ads.client;

/**
 * Hands out the native renderer's rendered parts (the ComponentBundle that the component's
 * pipeline builds) for the ad of the module; the module itself takes no part, as in BackendFactory.
 */
public final class RendererProviderFactory implements Factory<ComponentBundle> {
    public final Provider2<ComponentBundle> pipelineProvider;

    public RendererProviderFactory(BackendModule module, Provider2<ComponentBundle> pipelineProvider) {
        this.pipelineProvider = pipelineProvider;
    }

    @Override
    public final ComponentBundle get() {
        return pipelineProvider.get();
    }
}

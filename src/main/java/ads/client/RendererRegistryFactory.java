/*
 * Wraps the component's name-to-renderer map in an AdapterMap that the waterfall uses to look up
 * renderers by name.
 */
package ads.client;

import java.util.Map;

/**
 * The renderer registry: the waterfall looks each renderer up by the name the ad response gives
 * (AdapterMap), in the map of renderers the component binds.
 */
public final class RendererRegistryFactory<AdT> implements Factory<AdapterMap<AdT>> {
  public final Provider2<Map<String, AdapterEntry<AdT>>> renderersProvider;

  public RendererRegistryFactory(Provider2<Map<String, AdapterEntry<AdT>>> renderersProvider) {
    this.renderersProvider = renderersProvider;
  }

  public static <AdT> RendererRegistryFactory<AdT> create(Provider2<Map<String, AdapterEntry<AdT>>> renderersProvider) {
    return new RendererRegistryFactory<AdT>(renderersProvider);
  }

  @Override
  public final AdapterMap<AdT> get() {
    // The map is fetched from the provider and wrapped anew on every get(), so each caller gets
    // its own AdapterMap.
    return new AdapterMap<AdT>(renderersProvider.get());
  }
}

package ads.client;

/**
 * The renderer that ConditionalProviderFactory gives when its flag is off, in place of the loader
 * (it hands either on as an AdapterEntry).
 */
public interface ConfigLookup<AdT> extends AdapterEntry<AdT> {
}

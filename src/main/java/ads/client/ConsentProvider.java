/*
 * Exposes the adJson field of one fixed NativeAdOptions as a provider value. Every get reads the
 * field again, and a null field throws at get time instead of reaching the caller.
 */
package ads.client;

import org.json.JSONObject;

/**
 * Provides the native ad's JSON from its options (AdsComponent2 hands the one instance both to its
 * JSON field and to JsonSignalsFactory).
 */
public final class ConsentProvider implements Factory<JSONObject> {
    public final NativeAdOptions options;

    public ConsentProvider(NativeAdOptions options) {
        this.options = options;
    }

    @Override
    public final JSONObject get() {
        JSONObject adJson = options.adJson;
        Preconditions.checkNotNull(adJson, "Cannot return null from a non-@Nullable @Provides method");
        return adJson;
    }
}

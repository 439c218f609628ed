/*
 * Wraps an AdResponse and reads three of its boolean flags straight from it. The response must be
 * non-null, or every getter throws.
 */
package ads.client;

import org.json.JSONObject;

/**
 * Exposes attributes of an {@link AdResponse}.
 */
public class AdConfigWrapper {

    public final AdResponse config;

    public AdConfigWrapper(AdResponse config) {
        this.config = config;
    }

    public boolean isPubOwnedAdViewAllowed() {
        return this.config.allowPubOwnedAdView;
    }

    public boolean isPubRenderedAttributionAllowed() {
        return this.config.allowPubRenderedAttribution;
    }

    /**
     * Returns null rather than an empty object, so callers must check before use.
     */
    public JSONObject toJson() {
        // No JSON representation by default.
        return null;
    }

    public boolean isOmidEnabled() {
        return this.config.enableOmid;
    }

}

/*
 * Provides an empty JSONObject as a server config's fallback settings. A single shared factory
 * instance exists, but each get() returns a new object.
 */
package ads.client;

import org.json.JSONObject;

/** The defaults an AdServerConfig falls back on: empty settings, a new object on each get(). */
public final class ConfigDefaultsFactory implements Factory<JSONObject> {
    /**
     * Shared and stateless, so one instance serves every caller of create().
     */
    public static final ConfigDefaultsFactory INSTANCE = new ConfigDefaultsFactory();

    public static ConfigDefaultsFactory create() {
        return INSTANCE;
    }

    @Override
    public final JSONObject get() {
        // A new object each time, so a caller that fills one default set never changes another's.
        return new JSONObject();
    }
}

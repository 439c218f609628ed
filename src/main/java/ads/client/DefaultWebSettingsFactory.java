/*
 * Each get() builds a new mutable HashMap with both flags set to true, so a caller may change its
 * map without affecting the map any other caller receives.
 */
package ads.client;

import java.util.HashMap;
import java.util.Map;

/**
 * The web settings an ad web view starts with: scripts and DOM storage on.
 */
public final class DefaultWebSettingsFactory implements Factory<Map<String, Boolean>> {

    public DefaultWebSettingsFactory() {
    }

    @Override
    public final Map<String, Boolean> get() {
        Map<String, Boolean> settings = new HashMap<>();
        settings.put(AdWebViewBuilder.JAVASCRIPT, true);
        settings.put(AdWebViewBuilder.DOM_STORAGE, true);
        return settings;
    }

    public static DefaultWebSettingsFactory create() {
        return new DefaultWebSettingsFactory();
    }
}

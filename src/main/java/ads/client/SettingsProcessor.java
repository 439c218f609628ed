package ads.client;

import androidx.annotation.Nullable;
import java.util.Map;

/**
 * Hands each setting that an ad response carries to its handler, by the setting's name (setCookie, storeSetting, ...).
 */
public final class SettingsProcessor {
    public final Map<String, SettingHandler> handlers;

    public SettingsProcessor(Map<String, SettingHandler> handlers) {
        this.handlers = handlers;
    }

    /** The handler of the named setting, or null when none is registered under that name. */
    @Nullable
    public final SettingHandler handlerFor(String setting) {
        return handlers.get(setting);
    }
}

package ads.client;

import java.util.Map;

/**
 * Dispatches each setting of an ad response to the handler keyed by the setting's name.
 */
public final class SettingDispatcher {
    public final Map<String, SettingHandler> handlers;

    public SettingDispatcher(Map<String, SettingHandler> handlers) {
        this.handlers = handlers;
    }
}

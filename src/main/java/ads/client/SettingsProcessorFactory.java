package ads.client;

import java.util.Map;

/**
 * Makes the processor of a request's ad settings.
 */
public final class SettingsProcessorFactory implements Factory<SettingsProcessor> {
    public final Provider2<Map<String, SettingHandler>> handlers;

    public SettingsProcessorFactory(Provider2<Map<String, SettingHandler>> handlers) {
        this.handlers = handlers;
    }

    @Override
    public final SettingsProcessor get() {
        return new SettingsProcessor(handlers.get());
    }

    public static SettingsProcessorFactory create(Provider2<Map<String, SettingHandler>> handlers) {
        return new SettingsProcessorFactory(handlers);
    }
}

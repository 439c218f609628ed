package ads.client;

import java.util.Map;

/**
 * Builds the settingDispatcher.
 */
public final class SettingDispatcherFactory implements Factory<SettingDispatcher> {
    public final Provider2<Map<String, SettingHandler>> handlersProvider;

    public SettingDispatcherFactory(Provider2<Map<String, SettingHandler>> handlersProvider) {
        this.handlersProvider = handlersProvider;
    }

    public static SettingDispatcherFactory create(Provider2<Map<String, SettingHandler>> handlersProvider) {
        return new SettingDispatcherFactory(handlersProvider);
    }

    @Override
    public final SettingDispatcher get() {
        return new SettingDispatcher(handlersProvider.get());
    }
}

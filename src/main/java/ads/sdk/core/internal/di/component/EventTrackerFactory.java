/*
 * Holds five providers and, on each get(), pulls one value from each and builds a fresh
 * EventTracker, so the tracker is made lazily and anew on every call.
 */
package ads.sdk.core.internal.di.component;

import ads.client.EventTracker;
import ads.client.Factory;
import ads.client.Provider2;

/**
 * Makes the banner request's event tracker from the root's context and ad size settings, the app's
 * package name, the platform name and the request's session id. (ads.client's EventTrackerFactory is
 * another factory, of another tracker.)
 */
public final class EventTrackerFactory implements Factory<EventTracker> {
    public final Provider2<?> context;
    public final Provider2<String> packageName;
    public final Provider2<?> sdkSettings;
    public final Provider2<String> platformName;
    public final Provider2<String> sessionId;

    public EventTrackerFactory(Provider2<?> context, Provider2<String> packageName, Provider2<?> sdkSettings,
            Provider2<String> platformName, Provider2<String> sessionId) {
        this.context = context;
        this.packageName = packageName;
        this.sdkSettings = sdkSettings;
        this.platformName = platformName;
        this.sessionId = sessionId;
    }

    @Override
    public final EventTracker get() {
        // Arguments follow the constructor's order: context, package name, settings, platform
        // name, session id. Each provider is queried at this call, not when the factory is built.
        return new EventTracker(context.get(), packageName.get(), sdkSettings.get(), platformName.get(), sessionId.get());
    }

    public static EventTrackerFactory create(Provider2<?> context, Provider2<String> packageName, Provider2<?> sdkSettings,
            Provider2<String> platformName, Provider2<String> sessionId) {
        // A static alternative to the constructor that takes the same arguments in the same order.
        return new EventTrackerFactory(context, packageName, sdkSettings, platformName, sessionId);
    }
}

/*
 * Provides the user agent as a PendingResult that is already complete. The agent is fetched
 * synchronously through the OS-version helper from ServiceLocator. If that throws, the system
 * property http.agent is used instead.
 */
package ads.client;

import android.content.Context;

import ads.signals.internal.ServiceLocator;

/**
 * The user agent of the device's web views, which the ad request carries (the OS version's, which caches it; the system's http agent when no web view can tell).
 */
public final class UserAgentResultFactory implements Factory<PendingResult<String>> {
    public final Provider2<ConfigChain> stageRunner;
    public final Provider2<Context> applicationContext;

    public UserAgentResultFactory(Provider2<ConfigChain> stageRunner, Provider2<Context> applicationContext) {
        this.stageRunner = stageRunner;
        this.applicationContext = applicationContext;
    }

    @Override
    public final PendingResult<String> get() {
        // The result is completed before it is returned, so whoever waits on it gets its value at
        // once.
        PendingResult<String> result = new PendingResult<>();
        String userAgent;
        try {
            userAgent = ServiceLocator.getOsVersion().fetchUserAgent(applicationContext.get());
        } catch (RuntimeException e) {
            // Any RuntimeException from the fetch falls back to the http.agent property, or an
            // empty string when it is not set.
            userAgent = System.getProperty("http.agent", "");
        }
        result.complete(userAgent);
        return result;
    }

    public static UserAgentResultFactory create(Provider2<ConfigChain> stageRunner, Provider2<Context> applicationContext) {
        return new UserAgentResultFactory(stageRunner, applicationContext);
    }
}

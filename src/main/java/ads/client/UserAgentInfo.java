/*
 * Immutable holder of the five parts a request's user agent is built from. Every field is set once
 * in the constructor, and most are typed Object, so they hold whatever the providers gave.
 */
package ads.client;

/**
 * Holds what the request's user agent is made of: the environment info, the app's user agent
 * string, the platform release, the session and the consent state; no caller calls a method on it.
 */
public final class UserAgentInfo {
    public final Object environmentInfo;
    public final Object userAgent;
    public final String platform;
    public final Object session;
    public final Object consent;

    public UserAgentInfo(Object environmentInfo, Object userAgent, String platform, Object session, Object consent) {
        this.environmentInfo = environmentInfo;
        this.userAgent = userAgent;
        this.platform = platform;
        this.session = session;
        this.consent = consent;
    }
}

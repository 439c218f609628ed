/*
 * Builds a fresh AdRequestState on each get() from the session and format its providers give at
 * that moment, so two calls may see different sessions.
 */
package ads.client;

import app.ads.core.AdFormat;

/**
 * Makes the state of a banner request, for its session and format.
 */
public final class AdRequestStateFactory implements Factory<AdRequestState> {
    public final Provider2 analytics;
    public final Provider2<AdSessionInfo> sessionInfo;
    public final Provider2<AdFormat> format;

    public AdRequestStateFactory(Provider2 analytics, Provider2<AdSessionInfo> sessionInfo, Provider2<AdFormat> format) {
        this.analytics = analytics;
        this.sessionInfo = sessionInfo;
        this.format = format;
    }

    @Override
    public final AdRequestState get() {
        // The session is resolved before the format, and each call yields a new state object.
        return new AdRequestState(sessionInfo.get(), format.get());
    }

    public static AdRequestStateFactory create(Provider2 analytics, Provider2<AdSessionInfo> sessionInfo, Provider2<AdFormat> format) {
        return new AdRequestStateFactory(analytics, sessionInfo, format);
    }
}

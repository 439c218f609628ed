/*
 * Builds a UserAgentInfo from five providers, reading every provider anew on each get. No value is
 * cached, so each call gives a new holder that reflects the providers' current values.
 */
package ads.client;

/**
 * Builds the UserAgentInfo from the environment info, user agent, platform, session and consent
 * providers.
 */
public final class UserAgentInfoFactory implements Factory<UserAgentInfo> {
    public final Provider2 environmentInfoProvider;
    public final Provider2 userAgentProvider;
    public final Provider2<String> platformProvider;
    public final Provider2 sessionProvider;
    public final Provider2 consentProvider;

    public UserAgentInfoFactory(Provider2 environmentInfoProvider, Provider2 userAgentProvider, Provider2<String> platformProvider, Provider2 sessionProvider, Provider2 consentProvider) {
        this.environmentInfoProvider = environmentInfoProvider;
        this.userAgentProvider = userAgentProvider;
        this.platformProvider = platformProvider;
        this.sessionProvider = sessionProvider;
        this.consentProvider = consentProvider;
    }

    /**
     * A static factory method that does the same as the constructor.
     */
    public static UserAgentInfoFactory create(Provider2 environmentInfoProvider, Provider2 userAgentProvider, Provider2<String> platformProvider, Provider2 sessionProvider, Provider2 consentProvider) {
        return new UserAgentInfoFactory(environmentInfoProvider, userAgentProvider, platformProvider, sessionProvider, consentProvider);
    }

    @Override
    public final UserAgentInfo get() {
        // The arguments follow the UserAgentInfo constructor's order: environment info, user
        // agent, platform, session, consent. Reordering the untyped providers would put values in
        // the wrong fields without any compile error.
        return new UserAgentInfo(environmentInfoProvider.get(), userAgentProvider.get(), platformProvider.get(), sessionProvider.get(),
                consentProvider.get());
    }
}

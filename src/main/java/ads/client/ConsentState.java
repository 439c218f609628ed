package ads.client;

/**
 * The user's consent as the consent reader reads it under the consent configuration.
 */
public final class ConsentState {
    public final ConsentReader consentReader;
    public final Object consentConfig;

    public ConsentState(ConsentReader consentReader, Object consentConfig) {
        this.consentReader = consentReader;
        this.consentConfig = consentConfig;
    }
}

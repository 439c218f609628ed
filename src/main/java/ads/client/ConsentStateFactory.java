package ads.client;

/**
 * Builds the consentState.
 */
public final class ConsentStateFactory implements Factory<ConsentState> {
    public final Provider2<ConsentReader> consentReaderProvider;
    public final Provider2<?> consentConfigProvider;

    public ConsentStateFactory(Provider2<ConsentReader> consentReaderProvider, Provider2<?> consentConfigProvider) {
        this.consentReaderProvider = consentReaderProvider;
        this.consentConfigProvider = consentConfigProvider;
    }

    public static ConsentStateFactory create(Provider2<ConsentReader> consentReaderProvider, Provider2<?> consentConfigProvider) {
        return new ConsentStateFactory(consentReaderProvider, consentConfigProvider);
    }

    @Override
    public final ConsentState get() {
        return new ConsentState(consentReaderProvider.get(), consentConfigProvider.get());
    }
}

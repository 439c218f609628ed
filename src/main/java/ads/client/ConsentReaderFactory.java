package ads.client;

import android.content.Context;

/**
 * Builds the consentReader.
 */
public final class ConsentReaderFactory implements Factory<ConsentReader> {
    public final Provider2<Context> contextProvider;

    public ConsentReaderFactory(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ConsentReaderFactory create(Provider2<Context> contextProvider) {
        return new ConsentReaderFactory(contextProvider);
    }

    @Override
    public final ConsentReader get() {
        return new ConsentReader(contextProvider.get());
    }
}

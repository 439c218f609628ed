package ads.client;

import android.content.Context;
import android.os.Bundle;

/**
 * Builds the signalUploader.
 */
public final class SignalUploaderFactory implements Factory<SignalUploader> {
    public final Provider2<Context> contextProvider;
    public final Provider2<PendingValue<Bundle>> pendingSignalsProvider;
    public final Provider2<SignalStore> signalStoreProvider;
    public final Provider2<ConsentState> consentStateProvider;

    public SignalUploaderFactory(Provider2<Context> contextProvider, Provider2<PendingValue<Bundle>> pendingSignalsProvider, Provider2<SignalStore> signalStoreProvider, Provider2<ConsentState> consentStateProvider) {
        this.contextProvider = contextProvider;
        this.pendingSignalsProvider = pendingSignalsProvider;
        this.signalStoreProvider = signalStoreProvider;
        this.consentStateProvider = consentStateProvider;
    }

    public static SignalUploaderFactory create(Provider2<Context> contextProvider, Provider2<PendingValue<Bundle>> pendingSignalsProvider, Provider2<SignalStore> signalStoreProvider, Provider2<ConsentState> consentStateProvider) {
        return new SignalUploaderFactory(contextProvider, pendingSignalsProvider, signalStoreProvider, consentStateProvider);
    }

    @Override
    public final SignalUploader get() {
        return new SignalUploader(contextProvider.get(), pendingSignalsProvider.get(), signalStoreProvider.get(), consentStateProvider.get());
    }
}

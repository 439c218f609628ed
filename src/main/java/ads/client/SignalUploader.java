package ads.client;

import android.content.Context;
import android.os.Bundle;

/**
 * Uploads the collected signals from the store once they have arrived, as far as the consent state allows.
 */
public final class SignalUploader {
    public final Context context;
    public final PendingValue<Bundle> pendingSignals;
    public final SignalStore signalStore;
    public final ConsentState consentState;

    public SignalUploader(Context context, PendingValue<Bundle> pendingSignals, SignalStore signalStore, ConsentState consentState) {
        this.context = context;
        this.pendingSignals = pendingSignals;
        this.signalStore = signalStore;
        this.consentState = consentState;
    }
}

package ads.client;

import app.ads.core.mediation.callback.MediationCallback;

/**
 * Hands the signals that an RTB adapter collected, or its error, on to the caller's
 * ISignalsCallback.
 */
public final class ClientModule implements MediationCallback {
    public final RemoteSignalsCallback callback;

    public ClientModule(RtbAdapterWrapper rtbAdapterWrapper, RemoteSignalsCallback adHolder) {
        this.callback = adHolder;
    }

    @Override
    public final void onSuccess(String signals) {
        callback.onSuccess(signals);
    }

    @Override
    public final void onFailure(String error) {
        callback.onFailure(error);
    }
}

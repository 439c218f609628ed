package ads.client;

import app.ads.core.mediation.callback.MediationCallback;

/**
 * Implements MediationCallback but keeps neither constructor argument.
 */
public final class ClientModule implements MediationCallback {

    public ClientModule(RtbAdapterWrapper rtbAdapterWrapper, RemoteSignalsCallback adHolder) {
    }
}

/*
 * Implements MediationCallback with a constructor that accepts a bridge and a listener and stores
 * neither.
 */
package ads.client;

import ads.mediation.MediationCallback;

public final class MediationAdapterWrapper implements MediationCallback {
    public MediationAdapterWrapper(MediationAdapterBridge bridge, AdEventCallbacks listener) {
    }
}

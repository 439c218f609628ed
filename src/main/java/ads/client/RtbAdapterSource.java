package ads.client;

import android.os.RemoteException;

import org.json.JSONObject;

/**
 * Holds the app's adapter listener loader that the real-time-bidding adapters come from, and loads
 * them through it (the native request's RTB renderer takes it as its AdapterLoader).
 */
public final class RtbAdapterSource implements AdapterLoader<MediationAdapter, AdapterListener> {
    public final Object adapterListenerLoader;

    public RtbAdapterSource(Object adapterListenerLoader) {
        this.adapterListenerLoader = adapterListenerLoader;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final AdapterLoaderResult<MediationAdapter, AdapterListener> loadAd(String name, JSONObject params)
            throws RemoteException {
        return ((AdapterLoader<MediationAdapter, AdapterListener>) adapterListenerLoader).loadAd(name, params);
    }
}

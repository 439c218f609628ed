/*
 * Turns an adapter name into an AdapterLoaderResult by asking the ScheduledClient for a bidding
 * adapter of that name and pairing it with a fresh listener.
 */
package ads.client;

import android.os.RemoteException;

import org.json.JSONObject;

/**
 * Loads the real-time-bidding adapter that a response names, created by the root's adapter creator
 * as a bidding adapter (ScheduledClient.createRtbAdapter), with a listener for its load; null while
 * no creator is set. The RTB renderers of the native and interstitial requests take it as their
 * AdapterLoader.
 */
public final class RtbAdapterSource implements AdapterLoader<IAdLoaderService, AdapterListener> {
    public final ScheduledClient adapterCreator;

    public RtbAdapterSource(ScheduledClient adapterCreator) {
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final AdapterLoaderResult<IAdLoaderService, AdapterListener> loadAd(String name, JSONObject params) throws RemoteException {
        IAdLoaderService adapter = adapterCreator.createRtbAdapter(name);
        // A null adapter gives a null result instead of an exception, so callers must check for
        // null; each non-null result gets its own new AdapterListener.
        return adapter == null ? null : new AdapterLoaderResult<>(adapter, new AdapterListener(), name);
    }
}

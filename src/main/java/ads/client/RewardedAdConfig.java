/*
 * Wraps another AdapterLoader and forwards every loadAd call to it unchanged, adding no behaviour
 * of its own.
 */
package ads.client;

import android.os.RemoteException;
import org.json.JSONObject;

/**
 * The bidding adapters that the rewarded graph's "RtbRendererRewarded" loads its ads through: the
 * root's real-time-bidding adapter loader, each adapter with its AdapterListener.
 */
public final class RewardedAdConfig implements AdapterLoader<MediationAdapter, AdapterListener> {
    public final AdapterLoader<MediationAdapter, AdapterListener> adapterLoader;

    public RewardedAdConfig(AdapterLoader<MediationAdapter, AdapterListener> adapterLoader) {
        this.adapterLoader = adapterLoader;
    }

    @Override
    public final AdapterLoaderResult<MediationAdapter, AdapterListener> loadAd(String name, JSONObject params)
            throws RemoteException {
        // The name and params pass straight through, and any RemoteException from the wrapped
        // loader propagates to the caller.
        return adapterLoader.loadAd(name, params);
    }
}

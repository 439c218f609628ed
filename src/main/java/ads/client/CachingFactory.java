/*
 * Creates mediation adapters through the scheduled client and keeps one record per adapter name,
 * so later requests for that name reuse the first adapter and its listener proxy. The lookup and
 * the creation both run under the instance lock.
 */
package ads.client;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONObject;

public final class CachingFactory implements AdapterLoader<MediationAdapter, AdListenerProxy2> {
    @GuardedBy("this")
    public final Map<String, AdapterLoaderResult<MediationAdapter, AdListenerProxy2>> cache = new HashMap<>();
    public final ScheduledClient client;

    public CachingFactory(ScheduledClient scheduledClient) {
        this.client = scheduledClient;
    }

    @Override
    public final AdapterLoaderResult<MediationAdapter, AdListenerProxy2> loadAd(String str, JSONObject jSONObject) throws RemoteException {
        AdapterLoaderResult<MediationAdapter, AdListenerProxy2> adapterRecord;
        synchronized (this) {
            adapterRecord = this.cache.get(str);
            if (adapterRecord == null) {
                // The JSON is used only on the first request for a name; later calls return the
                // cached record whatever JSON they pass.
                MediationAdapter adapter = this.client.createAdapter(str, jSONObject);
                if (adapter == null) {
                    // A null adapter is returned as null and not cached, so the next call for that
                    // name tries to create it again.
                    adapterRecord = null;
                } else {
                    adapterRecord = new AdapterLoaderResult<>(adapter, new AdListenerProxy2(), str);
                    this.cache.put(str, adapterRecord);
                }
            }
        }
        return adapterRecord;
    }
}

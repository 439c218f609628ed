/*
 * Adapts a ScheduledClient to the adapter-loader interface. loadAd asks the client for a mediation
 * adapter and wraps any adapter it gets, together with a new listener and the same labels.
 */
package ads.client;

import android.os.RemoteException;

import org.json.JSONObject;

public final class ParserAdapter implements AdapterLoader<MediationAdapter, AdapterListener> {
    public final ScheduledClient parser;

    public ParserAdapter(ScheduledClient client) {
        this.parser = client;
    }

    @Override
    public final AdapterLoaderResult<MediationAdapter, AdapterListener> loadAd(String labels, JSONObject log) throws RemoteException {
        MediationAdapter adapter = this.parser.createAdapter(labels, log);
        if (adapter == null) {
            // When the client returns null, loadAd returns null rather than a result, so callers
            // must check for it.
            return null;
        }
        return new AdapterLoaderResult<>(adapter, new AdapterListener(), labels);
    }
}

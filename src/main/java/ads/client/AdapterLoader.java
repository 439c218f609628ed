/*
 * Declares one loading step that takes an adapter name and JSON parameters and returns an adapter
 * paired with its listener, possibly throwing RemoteException.
 */
package ads.client;

import android.os.RemoteException;

import org.json.JSONObject;

/**
 * Loads an adapter together with its listener.
 *
 * @param <AdapterT> adapter type.
 * @param <ListenerT> listener type.
 */
public interface AdapterLoader<AdapterT, ListenerT extends ResultListener3> {

  AdapterLoaderResult<AdapterT, ListenerT> loadAd(String name, JSONObject params)
      throws RemoteException;
}

/*
 * Gives the network signals as a callback that writes them into a bundle. getStateStore starts
 * from an already finished future and maps it on the executor, so read() runs on that executor.
 * read() asks ConnectivityManager for the active network. putAll turns the resulting string map
 * into the bundle writer.
 */
package ads.client;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The device's network: its type and whether it is connected.
 */
public final class NetworkSignalSource implements StateSource<Callback3<Bundle>> {
    public final Executor executor;
    public final Context context;

    public NetworkSignalSource(Executor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final ListenableFuture<Callback3<Bundle>> getStateStore() {
        return Futures.transform(Futures.immediateSuccessful(this), source -> putAll(read()), executor);
    }

    public static Callback3<Bundle> putAll(Map<String, String> signals) {
        // The returned callback holds the map and copies every entry into each bundle it is given,
        // as string values.
        return bundle -> {
            for (Map.Entry<String, String> signal : signals.entrySet()) {
                bundle.putString(signal.getKey(), signal.getValue());
            }
        };
    }

    public final Map<String, String> read() {
        Map<String, String> signals = new HashMap<>();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        // If there is no connectivity service or no active network, the type is "none" and
        // connected is "false". Otherwise the type is the network's type number as a string.
        signals.put("network_type", network != null ? String.valueOf(network.getType()) : "none");
        signals.put("network_connected", String.valueOf(network != null && network.isConnected()));
        return signals;
    }
}

/*
 * Interface whose implementer splits a signals bundle into its parts and receives the parsed
 * result. The static helpers forward to the same instance methods, so code that holds only an
 * owner reference can call them by passing the owner.
 */
package ads.client;

import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;

/**
 * The owner of a SignalsCallback: reads the parts of a signals bundle (the signals, the connection
 * state, the network info) and takes them on its handler, once read, through a SignalsCompletion.
 */
public interface SignalBundleReader {
    ArrayList readSignals(Bundle bundle);

    ConnectionStatus.ConnectionState readConnectionState(Bundle bundle);

    NetworkInfoProto readNetworkInfo(Bundle bundle);

    Handler getHandler();

    /**
     * enabled comes first and the connection state last. Implementations must follow this order,
     * which differs from the order of the read methods.
     */
    void onSignalsRead(boolean enabled, ArrayList signals, NetworkInfoProto networkInfo,
            ConnectionStatus.ConnectionState connectionState);

    /**
     * Each static helper only forwards and adds no checks, so a null owner throws
     * NullPointerException.
     */
    static ArrayList getSignalList(SignalBundleReader owner, Bundle bundle) {
        return owner.readSignals(bundle);
    }

    static ConnectionStatus.ConnectionState getConnectionState(SignalBundleReader owner, Bundle bundle) {
        return owner.readConnectionState(bundle);
    }

    static NetworkInfoProto getNetworkInfo(SignalBundleReader owner, Bundle bundle) {
        return owner.readNetworkInfo(bundle);
    }

    static Handler getExecutor(SignalBundleReader owner) {
        return owner.getHandler();
    }
}

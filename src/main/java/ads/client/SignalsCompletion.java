/*
 * Carries a callback's results as a Runnable so they can be posted and delivered later in one
 * call.
 */
package ads.client;

import java.util.ArrayList;

/** Hands what a SignalsCallback read to its owner, on the owner's handler. */
public final class SignalsCompletion implements Runnable {
    public final SignalsCallback callback;
    public final boolean enabled;
    /**
     * A raw list, passed on to the owner untouched.
     */
    public final ArrayList signals;
    public final NetworkInfoProto networkInfo;
    public final ConnectionStatus.ConnectionState connectionState;

    public SignalsCompletion(SignalsCallback callback, boolean enabled, ArrayList signals,
            NetworkInfoProto networkInfo, ConnectionStatus.ConnectionState connectionState) {
        this.callback = callback;
        this.enabled = enabled;
        this.signals = signals;
        this.networkInfo = networkInfo;
        this.connectionState = connectionState;
    }

    @Override
    public final void run() {
        // Values reach the owner unchanged, on whatever thread runs this Runnable. The callback's
        // owner must be set by then, or this throws NullPointerException.
        callback.owner.onSignalsRead(enabled, signals, networkInfo, connectionState);
    }
}

/*
 * An immutable holder built once per request. The signals are kept as a future and are not waited
 * on here, so whoever reads them must wait for the Bundle or attach to the future.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;

/**
 * Holds what a viewability report is made from: the Context, the request's signal bundle, the
 * player state and the monitor; no caller calls a method on it.
 */
public final class ViewabilityRequest {
    public final Context context;
    public final ListenableFuture<Bundle> signals;
    public final PlayerStateHolder playerState;
    public final ViewabilityMonitor monitor;

    public ViewabilityRequest(Context context, ListenableFuture<Bundle> signals, PlayerStateHolder playerState,
                              ViewabilityMonitor monitor) {
        this.context = context;
        this.signals = signals;
        this.playerState = playerState;
        this.monitor = monitor;
    }
}

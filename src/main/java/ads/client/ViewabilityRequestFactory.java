/*
 * Resolves the four parts of a ViewabilityRequest from their providers each time get is called and
 * passes them straight to the request's constructor.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;

/** Builds the ViewabilityRequest. */
public final class ViewabilityRequestFactory implements Factory<ViewabilityRequest> {
    public final Provider2<Context> contextProvider;
    /**
     * This provider yields the future itself. get passes it on without waiting, so building a
     * request never blocks on the signal bundle.
     */
    public final Provider2<ListenableFuture<Bundle>> signalsProvider;
    public final Provider2<PlayerStateHolder> playerStateProvider;
    public final Provider2<ViewabilityMonitor> monitorProvider;

    public ViewabilityRequestFactory(Provider2<Context> contextProvider, Provider2<ListenableFuture<Bundle>> signalsProvider,
                                     Provider2<PlayerStateHolder> playerStateProvider, Provider2<ViewabilityMonitor> monitorProvider) {
        this.contextProvider = contextProvider;
        this.signalsProvider = signalsProvider;
        this.playerStateProvider = playerStateProvider;
        this.monitorProvider = monitorProvider;
    }

    public static ViewabilityRequestFactory create(Provider2<Context> contextProvider, Provider2<ListenableFuture<Bundle>> signalsProvider,
                                                   Provider2<PlayerStateHolder> playerStateProvider, Provider2<ViewabilityMonitor> monitorProvider) {
        return new ViewabilityRequestFactory(contextProvider, signalsProvider, playerStateProvider, monitorProvider);
    }

    @Override
    public final ViewabilityRequest get() {
        // Arguments are evaluated left to right, so the context is resolved before the signals,
        // the player state and the monitor. A provider that throws ends the build with no request
        // created.
        return new ViewabilityRequest(contextProvider.get(), signalsProvider.get(), playerStateProvider.get(), monitorProvider.get());
    }
}

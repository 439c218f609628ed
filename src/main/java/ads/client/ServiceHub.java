/*
 * Immutable holder that ServiceHubFactory fills with one set of stream-loading dependencies. It
 * does no work of its own. Every field is final and is set once from the constructor's arguments.
 */
package ads.client;

import java.util.concurrent.ScheduledExecutorService;

/**
 * What ServiceHubFactory builds: the request's stream loading parts, with the source data, the
 * slot, the stream loader, the executor it runs on, the scheduled executor and the player state.
 */
public final class ServiceHub {
    public final SourceData source;
    public final AdSlot adSlot;
    public final StreamLoader streamLoader;
    public final CacheAdapter executor;
    public final ScheduledExecutorService scheduledExecutor;
    public final PlayerStateHolder playerState;

    public ServiceHub(SourceData source, AdSlot adSlot, StreamLoader streamLoader, CacheAdapter executor,
            ScheduledExecutorService scheduledExecutor, PlayerStateHolder playerState) {
        this.source = source;
        this.adSlot = adSlot;
        this.streamLoader = streamLoader;
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.playerState = playerState;
    }
}

/*
 * Produces an input stream future for a rewarded-ad request by one of three paths. An ad unit id
 * that passes the name check gets an immediate IntBackedStub failure. When the timeout flag is on,
 * the fetch is wrapped in a time-limited wait; otherwise it is a plain fetch. Every path then
 * passes through the same IntBackedStub handler, which substitutes the fallback source's stream.
 */
package ads.client;

import ads.signals.internal.ServiceLocator;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Performs loading of streams.
 */
public final class StreamLoader {

    public final CacheAdapter memoryCache;
    public final CacheAdapter diskCache;
    public final StreamFetcher fetcher;
    public final Provider2<FallbackStreamSource> configProvider;

    public StreamLoader(
            CacheAdapter memoryCache,
            CacheAdapter diskCache,
            StreamFetcher fetcher,
            Provider2<FallbackStreamSource> configProvider) {
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
        this.fetcher = fetcher;
        this.configProvider = configProvider;
    }

    /**
     * Loads a stream for the given params, falling back to the fallback source when the
     * load fails with {@link IntBackedStub}.
     */
    public final ListenableFuture<InputStream> loadStream(final RewardedAdParams params) {
        ListenableFuture<InputStream> stream;
        String adUnitId = params.adUnitId;
        ServiceLocator.getDeviceInfo();
        // An allowed name never reaches the fetcher; its failed future is caught further down, so
        // the stream comes from loadFallback.
        if (PermissionUtil.isNameAllowed(adUnitId)) {
            stream = Futures.immediateFailedFuture(new IntBackedStub(0));
        } else {
            if (AdLogger.getInstance().getFlag(FeatureFlags.streamLoadTimeoutEnabled).booleanValue()) {
                // Fetch on the executor and wait at most the configured number of seconds
                stream = Futures.catching(
                        memoryCache.submit(() -> {
                            // The wait runs inside the task submitted to memoryCache, and the
                            // flag's value in seconds limits how long get blocks.
                            // ExecutionException failures are routed to exceptionFallback on the
                            // diskCache executor.
                            Future future = fetcher.fetch(params);
                            return (InputStream) future.get(
                                    ((Integer) AdLogger.getInstance()
                                            .getFlag(FeatureFlags.streamLoadTimeoutSeconds)).intValue(),
                                    TimeUnit.SECONDS);
                        }),
                        ExecutionException.class,
                        ExecutionExceptionHandler.exceptionFallback,
                        diskCache);
            } else {
                stream = fetcher.fetch(params);
            }
        }

        // Covers all three paths. An IntBackedStub failure, including the one made for allowed
        // names, is replaced by the fallback stream, and the provider is only queried at that
        // point.
        ListenableFuture<InputStream> withFallback =
                Futures.catching(
                        stream,
                        IntBackedStub.class,
                        e -> configProvider.get().loadFallback(params),
                        diskCache);

        if (!AdLogger.getInstance().getFlag(FeatureFlags.streamLoadTimeoutEnabled).booleanValue()) {
            // Without the timed path, the fetcher's own future is given to FutureCanceller2 once
            // the combined future completes, run on the background executor.
            withFallback.addListener(new FutureCanceller2(stream), Singletons.backgroundExecutor);
        }
        return withFallback;
    }
}

/*
 * Builds the future for the renderer stage of a config chain: a single call on the RENDERER
 * component fed by the SDK configuration, then transformed by the request configuration and the
 * renderer waterfall. A boolean flag picks whether the built future runs with no time limit or
 * with a timeout read from a second flag.
 */
package ads.client;

import java.util.concurrent.TimeUnit;

public final class RendererFutures {
    public static <T> ListenableFuture<T> createRendererFuture(ConfigChain chain, ListenableFuture<RenderRequest> sdkConfiguration,
                                                               MapDispatcher requestConfiguration, RenderConfigWaterfall<T> fileCacheAccess) {
        Flag<Boolean> rendererAsyncFlag = FeatureFlags.rendererAsyncFlag;
        boolean useAsync = AdLogger.getInstance().get(rendererAsyncFlag);
        if (useAsync){
            // No timeout applied.
            return chain.buildSingleCall(ComponentType.RENDERER, sdkConfiguration).transform(requestConfiguration)
                    .transform(fileCacheAccess).build();
        }
        else{
            Task task = chain.buildSingleCall(ComponentType.RENDERER, sdkConfiguration)
                    .transform(requestConfiguration)
                    .transform(fileCacheAccess);
            // Timeout applied.
            Flag<Integer> rendererTimeoutFlag = FeatureFlags.rendererTimeoutFlag;
            // The flag value is used as seconds; for example 5 makes the built future time out
            // after 5 seconds.
            int duration = AdLogger.getInstance().get(rendererTimeoutFlag);
            return task.withTimeout(duration, TimeUnit.SECONDS).build();
        }

    }
}

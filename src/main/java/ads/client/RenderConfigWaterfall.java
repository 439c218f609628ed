/*
 * Builds one chained future for a render request, with one step for each ad response that has an
 * accepted renderer. apply starts a config chain whose fallback is a failed future carrying an
 * AdException "No ad configs" with code 3. It registers a TaskCallback on the broadcaster, then
 * walks the responses in order. Each step is chained after the previous future, tagged, and given
 * a recovery that calls the renderer under the response's timeout. The last future built is
 * returned.
 */
package ads.client;

import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class RenderConfigWaterfall<AdT> implements AsyncFunction {

    public final ConfigChain config;
    public final TimingTracker resultRecorder;
    public final ListenerSetBroadcaster taskRunner;
    public final RequestContext requestContext;
    public final AdFetcher<AdT> adapters;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;

    public RenderConfigWaterfall(ConfigChain config, TimingTracker resultRecorder,
                                 ListenerSetBroadcaster taskRunner, RequestContext requestContext,
                                 AdFetcher<AdT> adapters, Executor executor, ScheduledExecutorService scheduler) {
        this.config = config;
        this.resultRecorder = resultRecorder;
        this.taskRunner = taskRunner;
        this.requestContext = requestContext;
        this.adapters = adapters;
        this.executor = executor;
        this.scheduler = scheduler;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        // Throws ClassCastException if input is not a RenderRequest.
        RenderRequest request = (RenderRequest) input;
        Task renderChain = config.start(ComponentType.RENDER_CONFIG_INIT);
        Task dataChain = renderChain.withFallback(Futures.immediateFailedFuture(new AdException("No ad configs", 3)));
        ListenableFuture chain = dataChain.build();
        // The callback gets the request and context and runs on the executor.
        TaskCallback executorCallback = new TaskCallback(request, requestContext);
        taskRunner.addListener(executorCallback, executor);
        // i counts every response, matched or not, so tags keep the list position: the third
        // response with renderer "x" is tagged "render-config-2-x".
        int i = 0;
        for (AdResponse adResponse : request.adResponses.responses) {
            Iterator<String> it = adResponse.renderers.iterator();
            while (true) {
                if (it.hasNext()) {
                    String r = it.next();
                    AdapterEntry<AdT> renderer = adapters.fetchAd(adResponse.adType, r);
                    // A renderer is skipped when its adapter is missing or refuses this request
                    // and response.
                    if (renderer != null && renderer.canRender(request, adResponse)) {
                        // the first matching renderer of each response extends the chain
                        Task renderSequenceResult = config.chainAfter(ComponentType.RENDER_CONFIG_WATERFALL, chain);
                        // 26 covers the 14 characters of "render-config-", up to 11 for an int and
                        // one dash.
                        StringBuilder sb = new StringBuilder(String.valueOf(r).length() + 26);
                        sb.append("render-config-").append(i).append("-").append(r);
                        Task filter = renderSequenceResult.withTag(sb.toString());
                        ListenableFuture chain2 = filter.recoverWith(Throwable.class,
                                v -> {
                                    final TimingTracker timingTracker = resultRecorder;
                                    // The render future is bounded by renderTimeoutMs milliseconds
                                    // on the scheduler.
                                    ListenableFuture f = Futures.withTimeout(renderer.render(request, adResponse),
                                            adResponse.renderTimeoutMs, TimeUnit.MILLISECONDS, scheduler);
                                    timingTracker.attachTiming(adResponse, f);
                                    return f;
                                }
                        ).build();
                        // The next response's step chains after this one.
                        chain = chain2;
                        // Only the first accepted renderer counts; a response without one adds no
                        // step.
                        break;
                    }
                } else {
                    break;
                }
            }
            i++;
        }
        return chain;
    }
}

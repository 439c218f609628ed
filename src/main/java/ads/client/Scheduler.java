package ads.client;

/**
 * The ad's tracking pings: on an impression it flushes the response's impression urls, on a click
 * its click urls, to the request's context (the listener sets bind it to an executor).
 */
public final class Scheduler implements ImpressionListener, AdClickListener, LifecycleListener {
    public final RenderRequest request;
    public final AdResponse adResponse;
    public final RequestContext requestContext;

    public Scheduler(RenderRequest request, AdResponse adResponse, RequestContext requestContext) {
        this.request = request;
        this.adResponse = adResponse;
        this.requestContext = requestContext;
    }

    @Override
    public final void onAdImpression() {
        requestContext.flushEntries(adResponse.impressionUrls);
    }

    @Override
    public final void onAdClicked() {
        requestContext.flushEntries(adResponse.clickUrls);
    }
}

/*
 * Holds the ad response and request context of one paid ad; this file gives it fields only.
 */
package ads.client;

/**
 * Tracks an ad's revenue: the ad response it was paid for and the request context its pings go to.
 */
public final class RevenueTracker implements RevenueListener {
    public final AdResponse adResponse;
    public final RequestContext requestContext;

    public RevenueTracker(AdResponse adResponse, RequestContext requestContext) {
        this.adResponse = adResponse;
        this.requestContext = requestContext;
    }
}

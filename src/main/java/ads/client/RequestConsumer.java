/*
 * Carries one set of rewarded ad parameters and hands the same object to every listener it is
 * applied to.
 */
package ads.client;

/** Hands a request's parameters to one listener of a request's listener set (ListenerBroadcaster). */
public final class RequestConsumer implements Consumer<RequestListener> {
    public final RewardedAdParams request;

    public RequestConsumer(RewardedAdParams request) {
        this.request = request;
    }

    @Override
    public final void accept(RequestListener listener) {
        listener.onRequest(this.request);
    }
}

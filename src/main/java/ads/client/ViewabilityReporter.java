/*
 * Registered as an error callback, a video listener and a load listener at once, it keeps the
 * ViewabilityRequest it was built with in a final field. Neither callback reads that field.
 */
package ads.client;

/**
 * The native ad's viewability reporter, a member of the component's click and video listener
 * sets (the ad's load listeners). It holds the viewability request; an error code or a load
 * reaching it has nothing to report.
 */
public final class ViewabilityReporter implements ErrorCallback2, VideoListener, AdLoadListener {
    public final ViewabilityRequest request;

    public ViewabilityReporter(ViewabilityRequest request) {
        this.request = request;
    }

    @Override
    public final void onError(int errCode) {
    }

    @Override
    public final void onAdLoaded() {
    }
}

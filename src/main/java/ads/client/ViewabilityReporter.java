package ads.client;

/**
 * The native ad's viewability reporter, a member of the component's click and video listener
 * sets. It holds the viewability request; an error code reaching it has nothing to report.
 */
public final class ViewabilityReporter implements ErrorCallback2, VideoListener {
    public final ViewabilityRequest request;

    public ViewabilityReporter(ViewabilityRequest request) {
        this.request = request;
    }

    @Override
    public final void onError(int errCode) {
    }
}

/*
 * Keeps the shared AdRequestState's state string in step with the ad's events. Each listener
 * callback overwrites the string with a fixed word (loaded, clicked, expanded, collapsed or
 * shown), and getState reads it back. The last event to arrive wins, and nothing checks the order
 * the events come in.
 */
package ads.client;

/**
 * Moves a request's state along as its ad's events arrive.
 */
public final class AdStateTracker implements AdLoadListener, AdClickListener, AdExpandListener, AdShowListener, AdOpenListener,
        AdCloseListener {
    public final AdRequestState requestState;

    public AdStateTracker(AdRequestState requestState) {
        this.requestState = requestState;
    }

    public final String getState() {
        return requestState.state;
    }

    @Override
    public final void onAdLoaded() {
        requestState.state = "loaded";
    }

    @Override
    public final void onAdClicked() {
        requestState.state = "clicked";
    }

    @Override
    public final void onAdExpanded() {
        requestState.state = "expanded";
    }

    @Override
    public final void onAdCollapsed() {
        requestState.state = "collapsed";
    }

    @Override
    public final void onAdShown() {
        requestState.state = "shown";
    }
}

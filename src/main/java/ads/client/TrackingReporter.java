/*
 * Turns each ad callback into one eventTracker.track call with a fixed event name, so a single
 * instance serves every listener interface it implements.
 */
package ads.client;

/**
 * Reports the request's ad events to its event tracker.
 */
public final class TrackingReporter implements AdLoadListener, AdClickListener, AdExpandListener, AdShowListener, AdCloseListener {
    public final EventTracker eventTracker;

    public TrackingReporter(EventTracker eventTracker) {
        this.eventTracker = eventTracker;
    }

    @Override
    public final void onAdLoaded() {
        eventTracker.track("loaded");
    }

    @Override
    public final void onAdClicked() {
        eventTracker.track("clicked");
    }

    @Override
    public final void onAdExpanded() {
        eventTracker.track("expanded");
    }

    @Override
    public final void onAdCollapsed() {
        // Collapsing gets its own event name rather than sharing "expanded", so the tracker can
        // tell the two apart.
        eventTracker.track("collapsed");
    }

    @Override
    public final void onAdShown() {
        eventTracker.track("shown");
    }
}

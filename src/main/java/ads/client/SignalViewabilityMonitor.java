package ads.client;

import java.util.Set;

/**
 * Watches the viewability tracker during signal collection, with the viewability options and the session it reports for.
 */
public final class SignalViewabilityMonitor implements SignalEventListener {
    public final ViewabilityTracker viewabilityTracker;
    public final Set<?> viewabilityOptions;
    public final Object session;

    public SignalViewabilityMonitor(ViewabilityTracker viewabilityTracker, Set<?> viewabilityOptions, Object session) {
        this.viewabilityTracker = viewabilityTracker;
        this.viewabilityOptions = viewabilityOptions;
        this.session = session;
    }
}

/*
 * A plain pair of final references set once in the constructor. The timeout is typed Object, so
 * whatever its provider yields is kept without a type.
 */
package ads.client;

/** Holds the viewability tracker and the root's timeout provider it is monitored with; no caller calls a method on it. */
public final class ViewabilityMonitor {
    public final ViewabilityTracker tracker;
    public final Object timeout;

    public ViewabilityMonitor(ViewabilityTracker tracker, Object timeout) {
        this.tracker = tracker;
        this.timeout = timeout;
    }
}

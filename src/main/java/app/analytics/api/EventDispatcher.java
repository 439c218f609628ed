/*
 * Holds a final reference to one MeasurementManager, set once at construction.
 */
package app.analytics.api;

import app.measurement.internal.events.MeasurementManager;

/** Hands the app's measurement calls to the manager that made it. */
public final class EventDispatcher {

    public final MeasurementManager manager;

    public EventDispatcher(MeasurementManager manager) {
        this.manager = manager;
    }
}

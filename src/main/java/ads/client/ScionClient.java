/*
 * Every call builds its MeasurementManager through manager(context), so callers keep no manager of
 * their own. No method here checks availability itself, so isEnabled must be called first.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;

import app.measurement.internal.events.MeasurementManager;

/**
 * The app's measurement (Scion) as the ad code reaches it through ServiceLocator: an ad event that
 * a gmsg names (ScionEventHandler) is logged to the MeasurementManager with its event id, under the
 * ads origin "am", and an ad unit's exposure (ServiceToggle) begins and ends there; callers ask
 * isEnabled first and do nothing where the measurement service is not available.
 */
public final class ScionClient {
    /**
     * Availability is decided by MeasurementManager for the given context.
     */
    public final boolean isEnabled(Context context) {
        return MeasurementManager.isMeasurementServiceAvailable(context);
    }

    public final void logEvent(Context context, String name, String eventId) {
        Bundle params = new Bundle();
        // The event id travels as the single "eventId" entry of the parameters Bundle, and name
        // becomes the event name logged under origin "am".
        params.putString("eventId", eventId);
        manager(context).logEvent("am", name, params);
    }

    /** An ad unit's exposure begins (ServiceToggle turned on): handed on as MeasurementProxy does. */
    public final void beginAdUnitExposure(Context context, String adUnit) {
        manager(context).setUserId(adUnit);
    }

    /** An ad unit's exposure ends (ServiceToggle turned off): handed on as MeasurementProxy does. */
    public final void endAdUnitExposure(Context context, String adUnit) {
        manager(context).setSessionName(adUnit);
    }

    public static MeasurementManager manager(Context context) {
        // getInstance is called on every use with the same fixed names and a new empty Bundle.
        return MeasurementManager.getInstance(context, "Ads", "am", null, new Bundle());
    }
}

package ads.client;

import android.content.Context;
import android.os.Bundle;

import app.measurement.internal.events.MeasurementManager;

/**
 * The app's measurement (Scion) as the ad code reaches it through ServiceLocator: an ad event that
 * a gmsg names (ScionEventHandler) is logged to the MeasurementManager with its event id, under the
 * ads origin "am"; nothing is logged where the measurement service is not available.
 */
public final class ScionClient {
    public final boolean isEnabled(Context context) {
        return MeasurementManager.isMeasurementServiceAvailable(context);
    }

    public final void logEvent(Context context, String name, String eventId) {
        Bundle params = new Bundle();
        params.putString("eventId", eventId);
        MeasurementManager.getInstance(context, "Ads", "am", null, new Bundle()).logEvent("am", name, params);
    }
}

/*
 * Adds the held location, if there is one, to a request JSON object under "uule" as scaled
 * numbers. Because the put happens last, a JSONException is logged and leaves the object
 * unchanged.
 */
package ads.client;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

public final class UuleAppender implements Callback3<JSONObject> {
    public final Location location;

    public UuleAppender(Location location) {
        this.location = location;
    }

    @Override
    public final void onResult(JSONObject obj) {
        try {
            if (this.location != null) {
                JSONObject jSONObject2 = new JSONObject();
                // For example, an accuracy of 12.5 is stored as 12500.0.
                jSONObject2.put("radius", Float.valueOf(this.location.getAccuracy() * 1000.0f));
                // Degrees become whole units of 1e-7 degrees, truncated. For example, 37.4219983
                // becomes 374219983.
                jSONObject2.put("lat", (long) (this.location.getLatitude() * 1.0E7d));
                jSONObject2.put("long", (long) (this.location.getLongitude() * 1.0E7d));
                // getTime is in milliseconds, so multiplying by 1000 stores microseconds.
                jSONObject2.put("time", this.location.getTime() * 1000);
                obj.put("uule", jSONObject2);
            }
        } catch (JSONException e2) {
            AdLog.logVerbose("Failed adding location to the request JSON.", e2);
        }
    }
}

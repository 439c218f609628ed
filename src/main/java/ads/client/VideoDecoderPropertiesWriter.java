/*
 * Callback that stores the given property map, converted to JSON, under "video_decoders" in the
 * result object it receives. That result must be a JSONObject; a JSONException is logged verbosely
 * and swallowed, not rethrown.
 */
package ads.client;

import ads.signals.internal.ServiceLocator;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoDecoderPropertiesWriter implements Callback3 {
    public final Map<String, Object> properties;

    public VideoDecoderPropertiesWriter(Map<String, Object> map) {
        this.properties = map;
    }

    @Override
    public final void onResult(Object obj) {
        try {
            ((JSONObject) obj).put("video_decoders", ServiceLocator.getDeviceInfo().mapToJsonObject(this.properties));
        } catch (JSONException e) {
            String valueOf = String.valueOf(e.getMessage());
            // An empty exception message logs the bare prefix; otherwise the message is appended
            // after it.
            AdLog.logVerbose(valueOf.length() != 0
                ? "Could not encode video decoder properties: ".concat(valueOf) :
                    new String("Could not encode video decoder properties: "));
        }
    }
}

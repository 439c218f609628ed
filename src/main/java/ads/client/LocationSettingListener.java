/*
 * Reacts to a key and value pair passed in a map: when the "key" entry is auto_collect_location,
 * the "value" entry is handed to the collector as a boolean; other keys are ignored.
 */
package ads.client;

import java.util.Map;

public final class LocationSettingListener implements HeaderSink {

    public final ClientConfig2 dataCollector;

    public LocationSettingListener(ClientConfig2 dataCollector) {
        this.dataCollector = dataCollector;
    }

    @Override
    public final void setHeaders(Map<String, String> extraHeaders) {
        String headerName = extraHeaders.get("key");
        String headerValue = extraHeaders.get("value");
        if ("auto_collect_location".equals(headerName)) {
            // parseBoolean gives false for null or for any text other than "true" in any case.
            dataCollector.setAutoCollectLocation(Boolean.parseBoolean(headerValue));
        }
    }
}

/*
 * Data-source exception for an HTTP response code, with a message such as "Response code: 404".
 */
package ads.client;

import java.util.List;
import java.util.Map;

public final class ResponseCodeException extends HttpMediaDataSourceException {
    public ResponseCodeException(int responseCode, Map<String, List<String>> headers, DataSpec dataSpec) {
        super("Response code: " + responseCode, dataSpec);
    }
}

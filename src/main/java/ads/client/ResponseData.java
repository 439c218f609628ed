/*
 * Mutable holder for one response: timestamp, status code, header lists and body.
 */
package ads.client;

import java.util.List;
import java.util.Map;

public final class ResponseData {
  public long timestamp;
  public int statusCode;
  public Map<String, List<String>> headers;
  public String body;
}

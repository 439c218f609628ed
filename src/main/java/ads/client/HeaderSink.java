/*
 * Accepts a map of header names to values through setHeaders.
 */
package ads.client;

import java.util.Map;

public interface HeaderSink {

  void setHeaders(Map<String, String> headers);
}

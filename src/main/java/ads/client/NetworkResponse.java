/*
 * Keeps a response's status, body and full header list, and at construction builds a lookup map
 * from that list.
 */
package ads.client;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** A response as it came from the network or the cache: status, body and headers. */
public final class NetworkResponse {
  public final int statusCode;
  public final byte[] data;
  /** First value of each header, with names compared case-insensitively. */
  public final Map<String, String> headers;
  public final List<Header> allHeaders;

  public NetworkResponse(int statusCode, byte[] data, List<Header> allHeaders) {
    this.statusCode = statusCode;
    this.data = data;
    this.allHeaders = allHeaders;
    this.headers = toHeaderMap(allHeaders);
  }

  public static Map<String, String> toHeaderMap(List<Header> allHeaders) {
    // With case-insensitive ordering, "Content-Type" and "content-type" are one key. The first one
    // in the list wins, so later repeats stay only in allHeaders.
    Map<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    for (Header header : allHeaders) {
      if (!map.containsKey(header.getName())) {
        map.put(header.getName(), header.getValue());
      }
    }
    return map;
  }
}

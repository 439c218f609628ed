/*
 * Declares a deprecated interface that performs a Request with a map of string pairs and returns
 * an HttpResponse.
 */
package ads.client;

import java.util.Map;

import org.apache.http.HttpResponse;

@Deprecated
public interface HttpStack {
    HttpResponse performRequest(Request<?> request, Map<String, String> map);
}

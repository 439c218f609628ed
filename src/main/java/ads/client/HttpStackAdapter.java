/*
 * Adapts an HttpStack to the NetworkStackBase contract. It runs the request through the stack and
 * converts the Apache response into HttpResponseData with the status code, the headers and the
 * body stream. Every failure is rethrown unchecked.
 */
package ads.client;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.conn.ConnectTimeoutException;

public final class HttpStackAdapter extends NetworkStackBase
{
    public final HttpStack httpStack;

    public HttpStackAdapter(final HttpStack httpStack) {
        this.httpStack = httpStack;
    }

    @Override
    public final HttpResponseData executeRequest(final Request<?> request, final Map<String, String> map) {
        try {
            HttpResponse performRequest;
            try {
                // Lets the catch below compile although performRequest declares no checked exceptions.
                if (false) {
                    throw (ConnectTimeoutException) null;
                }
                performRequest = this.httpStack.performRequest(request, map);
            }
            catch (ConnectTimeoutException ex) {
                // Converts a connect timeout into a SocketTimeoutException with the same message,
                // which the outer catch then rethrows.
                throw new SocketTimeoutException(ex.getMessage());
            }

            final int statusCode = performRequest.getStatusLine().getStatusCode();
            final Header[] allHeaders = performRequest.getAllHeaders();
            // Each Apache header is copied into an ads.client.Header by name and value, in the
            // order the response lists them.
            final List<ads.client.Header> list = new ArrayList<ads.client.Header>(allHeaders.length);
            final Header[] array = allHeaders;
            for (int length = array.length, i = 0; i < length; ++i) {
                final Header header = array[i];
                list.add(new ads.client.Header(header.getName(), header.getValue()));
            }
            // With no entity, the result carries only the status and headers and has no body
            // stream.
            if (performRequest.getEntity() == null) {
                return new HttpResponseData(statusCode, list);
            }
            final long contentLength = performRequest.getEntity().getContentLength();
            // The cast round-trip checks that the length fits in an int, and an unknown length of
            // -1 also passes. For example, 3000000000 casts to -1294967296, the two differ, and an
            // IOException reading Response too large: 3000000000 follows.
            if ((int)contentLength == contentLength) {
                return new HttpResponseData(statusCode, list, (int)performRequest.getEntity().getContentLength(), performRequest.getEntity().getContent());
            }
            final StringBuilder sb = new StringBuilder(40);
            sb.append("Response too large: ");
            sb.append(contentLength);
            throw new IOException(sb.toString());
        }
        catch (Throwable thrown) {
            // Every throwable, including the IOException above, leaves through here without being
            // wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}

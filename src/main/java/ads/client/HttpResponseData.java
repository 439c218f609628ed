/*
 * Holds one HTTP response's status code and headers and, when present, a body stream with its
 * content length, all set once by the constructors.
 */
package ads.client;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class HttpResponseData {
    public final InputStream body;
    public final int contentLength;
    public final List<Header> headers;
    public final int statusCode;

    /**
     * Header-only response: the content length is -1 and the body is null.
     */
    public HttpResponseData(int statusCode, List<Header> headers) {
        this(statusCode, headers, -1, null);
    }

    public final int getContentLength() {
        return this.contentLength;
    }

    public final InputStream getBody() {
        return this.body;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final List<Header> getHeaders() {
        // Returns a read-only view, so callers cannot change it, though edits to the list passed
        // to the constructor still show through.
        return Collections.unmodifiableList(this.headers);
    }

    public HttpResponseData(int statusCode, List<Header> headers, int contentLength, InputStream body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.body = body;
    }
}

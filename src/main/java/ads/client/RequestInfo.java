/*
 * Describes a web request by URL string, parsed Uri and headers, built from a WebResourceRequest
 * or from a bare URL.
 */
package ads.client;

import android.annotation.TargetApi;
import android.net.Uri;
import android.webkit.WebResourceRequest;

import java.util.Collections;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@RuntimeMarker
@ParametersAreNonnullByDefault
public final class RequestInfo {
    public final Map<String, String> headers;
    public final Uri uri;
    public final String url;
    /** The request's description, reported when its ad loads (AdLoadedListener2). */
    public String description;

    @TargetApi(21)
    public RequestInfo(WebResourceRequest webResourceRequest) {
        // Takes the URL, method and headers from the platform request, which needs API 21.
        this(webResourceRequest.getUrl().toString(), webResourceRequest.getUrl(), webResourceRequest.getMethod(), webResourceRequest.getRequestHeaders());
    }

    public RequestInfo(String str) {
        // A bare URL is parsed into a Uri and has no headers.
        this(str, Uri.parse(str), null, null);
    }

    public RequestInfo(String str, Uri uri, @Nullable String str2, @Nullable Map<String, String> map) {
        this.url = str;
        this.uri = uri;
        // Null headers become an empty map, so headers is never null.
        this.headers = map == null ? Collections.emptyMap() : map;
    }
}

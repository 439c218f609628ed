/*
 * Handles a failed load of one URL: it logs a warning with the URL and the exception, then
 * completes the listener with a null response.
 */
package ads.client;

public final class UrlLoadFailureHandler implements FailureCallback {
    public final Listener callback;
    public final String url;

    public UrlLoadFailureHandler(HttpClient urlLoader, String str, Listener dispatcher) {
        this.url = str;
        this.callback = dispatcher;
    }

    @Override
    public final void onFailure(NativeAdException exception) {
        String str = this.url;
        String obj = exception.toString();
        // The capacity is sized up front: 21 covers the 20-character prefix plus the newline, and
        // String.valueOf turns a null URL into "null".
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 21 + String.valueOf(obj).length());
        sb.append("Failed to load URL: ");
        sb.append(str);
        sb.append("\n");
        sb.append(obj);
        AdsLog.warn(sb.toString());
        // A null response is how the listener learns that the load failed.
        this.callback.onResponse(null);
    }
}

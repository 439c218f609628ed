/*
 * Holds only the Context it is built with, in a final field.
 */
package ads.client;

import android.content.Context;

/**
 * Builds the web views an ad is rendered in, in the request's context.
 */
public final class WebViewBuilder {
    public final Context context;

    public WebViewBuilder(Context context) {
        this.context = context;
    }
}

/*
 * As a Callable, the lookup runs wherever the caller submits it; call() asks WebSettings for the
 * default user agent of the stored context and returns it unchanged.
 */
package ads.client;

import android.content.Context;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;

/** The web view's default user agent in this app's context (Api17Compat.fetchUserAgent caches it). */
public final class DefaultUserAgentTask implements Callable<String> {
    public final UserAgentCache cache;
    public final Context context;

    public DefaultUserAgentTask(UserAgentCache cache, Context context) {
        this.cache = cache;
        this.context = context;
    }

    @Override
    public final String call() {
        return WebSettings.getDefaultUserAgent(this.context);
    }
}

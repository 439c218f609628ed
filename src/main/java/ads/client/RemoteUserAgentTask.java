/*
 * A Callable that returns WebSettings' default user agent, preferring the host package's context
 * when one was supplied.
 */
package ads.client;

import android.content.Context;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import java.util.concurrent.Callable;

/**
 * The web view's default user agent as the host package's context gives it; this app's own when
 * there is no host context.
 */
public final class RemoteUserAgentTask implements Callable<String> {
    public final UserAgentCache cache;
    @Nullable public final Context remoteContext;
    public final Context context;

    public RemoteUserAgentTask(UserAgentCache cache, @Nullable Context remoteContext, Context context) {
        this.cache = cache;
        this.remoteContext = remoteContext;
        this.context = context;
    }

    @Override
    public final String call() {
        // A null remoteContext falls back to this app's own context. The value is read from
        // WebSettings on every call.
        return WebSettings.getDefaultUserAgent(this.remoteContext != null ? this.remoteContext : this.context);
    }
}

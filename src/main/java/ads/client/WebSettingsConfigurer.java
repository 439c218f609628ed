/*
 * Callable that applies fixed settings to a WebView's WebSettings and returns Boolean.TRUE when
 * finished.
 */
package ads.client;

import android.content.Context;
import android.webkit.WebSettings;

import java.io.File;
import java.util.concurrent.Callable;

public final class WebSettingsConfigurer implements Callable {
    public final Context context;
    public final WebSettings settings;

    public WebSettingsConfigurer(Context context, WebSettings webSettings) {
        this.context = context;
        this.settings = webSettings;
    }

    @Override
    public final Object call() {
        Context ctx = context;
        WebSettings settings = this.settings;
        {
            File cacheDir = ctx.getCacheDir();
            // The app cache is set up only when the context has a cache directory; otherwise those
            // three settings stay unchanged.
            if (cacheDir != null) {
                settings.setAppCachePath(cacheDir.getAbsolutePath());
                settings.setAppCacheMaxSize(0L);
                settings.setAppCacheEnabled(true);
            }
        }
        // The database path is derived from the context's database location for the fixed name.
        settings.setDatabasePath(ctx.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath());
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        // Pinch zoom stays on, because support and built-in controls are enabled, while the
        // on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setAllowContentAccess(false);
        return Boolean.TRUE;
    }


}

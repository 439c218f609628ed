package ads.client;

import android.content.Context;
import android.os.IBinder;

/**
 * A native ad's event source as the component's pool preloads it: it holds what its web view is
 * made from (the request's Context and options, the root's script string, version info and
 * display, the start size state). It is no script engine and no binder and carries no reward, so
 * AdEvent's defaults answer its calls (callJs fails, messages and listeners go nowhere).
 */
public final class WebViewPreloader implements AdEvent {
    public final Context context;
    public final Object script;
    public final RequestOptions options;
    public final Object versionInfo;
    public final Object display;
    public final WebConfig defaults;

    public WebViewPreloader(Context context, Object script, RequestOptions options, Object versionInfo, Object display,
                            WebConfig defaults) {
        this.context = context;
        this.script = script;
        this.options = options;
        this.versionInfo = versionInfo;
        this.display = display;
        this.defaults = defaults;
    }

    @Override
    public final int getAmount() {
        return 0;
    }

    @Override
    public final String getType() {
        return null;
    }

    @Override
    public final IBinder asBinder() {
        return null;
    }
}

package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;

/** What the request knows of the ad's web view: its Context, the version info and the view binder. */
public final class WebViewInfo {
    public final Context context;
    public final Object versionInfo;
    public final ViewBinder viewBinder;
    public final Executor executor;

    public WebViewInfo(Context context, Object versionInfo, ViewBinder viewBinder, Executor executor) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.viewBinder = viewBinder;
        this.executor = executor;
    }
}

package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;

/** What the request knows of the ad's web view: its Context, the version info and the ad slot. */
public final class WebViewInfo {
    public final Context context;
    public final Object versionInfo;
    public final AdSlot adSlot;
    public final Executor executor;

    public WebViewInfo(Context context, Object versionInfo, AdSlot adSlot, Executor executor) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.adSlot = adSlot;
        this.executor = executor;
    }
}

package ads.client;

import android.content.Context;

import ads.signals.internal.OverlayLifecycleListener;

/**
 * Creates the ad web views of one host context at a given ad size. Each view it creates reports
 * its show and hide to a PauseResumeListener, which pauses and resumes the host's lifecycle
 * target.
 */
public final class ActivityHost {
    public final Context context;
    public final AdSizeParcel versionInfo;
    public final OverlayLifecycleListener lifecycleTarget;

    public ActivityHost(Context context, AdSizeParcel versionInfo, OverlayLifecycleListener lifecycleTarget) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.lifecycleTarget = lifecycleTarget;
    }

    public static OverlayLifecycleListener getLifecycleTarget(ActivityHost host) {
        return host.lifecycleTarget;
    }

    public final AdWebView3 createWebView(AdSize adSize) throws WebViewInitException {
        return AdWebViewFactory.newAdWebView(context, WebConfig.fromAdSize(adSize), "", false, false,
                null, versionInfo, null, new PauseResumeListener(this), null, ClientHints.current());
    }
}

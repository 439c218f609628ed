package ads.client;

import android.content.Context;

import ads.signals.internal.OverlayLifecycleListener;
import ads.signals.internal.SignalConfig;

/**
 * Creates the ad web views of one host context at a given ad size. Each view it creates reports
 * its show and hide to a PauseResumeListener, which pauses and resumes the host's lifecycle
 * target. The views are made with the signal config the host is given (none: no video player).
 */
public final class ActivityHost {
    public final Context context;
    public final AdSizeParcel versionInfo;
    public final OverlayLifecycleListener lifecycleTarget;
    public final SignalConfig signalConfig;

    public ActivityHost(Context context, AdSizeParcel versionInfo, OverlayLifecycleListener lifecycleTarget) {
        this(context, versionInfo, lifecycleTarget, null);
    }

    public ActivityHost(Context context, AdSizeParcel versionInfo, OverlayLifecycleListener lifecycleTarget,
            SignalConfig signalConfig) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.lifecycleTarget = lifecycleTarget;
        this.signalConfig = signalConfig;
    }

    public static OverlayLifecycleListener getLifecycleTarget(ActivityHost host) {
        return host.lifecycleTarget;
    }

    public final AdWebView3 createWebView(AdSize adSize) throws WebViewInitException {
        return AdWebViewFactory.newAdWebView(context, WebConfig.fromAdSize(adSize), "", false, false,
                null, versionInfo, null, new PauseResumeListener(this), signalConfig, ClientHints.current());
    }
}

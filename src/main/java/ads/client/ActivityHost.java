/*
 * Keeps one host's context, version info, lifecycle target and optional settings, and builds ad
 * web views from them on demand. createWebView hands these to AdWebViewFactory together with a new
 * PauseResumeListener bound to this host and the current client hints. It then subscribes eleven
 * message paths before returning the view, so this method never hands out a view without its
 * handlers.
 */
package ads.client;

import android.content.Context;

import androidx.annotation.Nullable;

import ads.signals.internal.OverlayLifecycleListener;
import ads.signals.internal.SignalConfig;

/**
 * Creates the ad web views of one host context at a given ad size. Each view it creates reports
 * its show and hide to a PauseResumeListener, which pauses and resumes the host's lifecycle
 * target. Script is on unless a request's host (AdWebViewBuilderFactory) has web settings that say
 * otherwise; that host and the interstitial's and rewarded ad's (InterstitialAdRendererFactory,
 * FirstPartyRendererProvider) also give their views the client's options, whose signals record the
 * page's touches and go with its clicks, and the root's signal config (its video player's
 * factories). Each view hears its page's messages: the handlers below are subscribed on it.
 */
public final class ActivityHost {
    public final Context context;
    public final AdSizeParcel versionInfo;
    public final OverlayLifecycleListener lifecycleTarget;
    public final boolean javaScriptEnabled;
    @Nullable
    public final RequestOptions requestOptions;
    @Nullable
    public final SignalConfig signalConfig;

    public ActivityHost(Context context, AdSizeParcel versionInfo, OverlayLifecycleListener lifecycleTarget) {
        // Defaults to script enabled, no request options and no signal config.
        this(context, versionInfo, lifecycleTarget, true, null, null);
    }

    public ActivityHost(Context context, AdSizeParcel versionInfo, OverlayLifecycleListener lifecycleTarget,
            boolean javaScriptEnabled, @Nullable RequestOptions requestOptions, @Nullable SignalConfig signalConfig) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.lifecycleTarget = lifecycleTarget;
        this.javaScriptEnabled = javaScriptEnabled;
        this.requestOptions = requestOptions;
        this.signalConfig = signalConfig;
    }

    /**
     * A static accessor that returns the same target as the public field.
     */
    public static OverlayLifecycleListener getLifecycleTarget(ActivityHost host) {
        return host.lifecycleTarget;
    }

    public final AdWebView3 createWebView(AdSize adSize) throws WebViewInitException {
        // WebConfig comes from the requested size, so one host can make views of different sizes;
        // ClientHints.current() is called for each view, not once per host.
        AdWebView3 webView = AdWebViewFactory.newAdWebView(context, WebConfig.fromAdSize(adSize), "", javaScriptEnabled, false,
                requestOptions, versionInfo, null, new PauseResumeListener(this), signalConfig, ClientHints.current());
        // The first seven paths share static handlers from GmsgHandlers across all views; the last
        // four get fresh instances for each view.
        webView.subscribe("/click", GmsgHandlers.clickHandler);
        webView.subscribe("/httpTrack", GmsgHandlers.httpTrackHandler);
        webView.subscribe("/touch", GmsgHandlers.touchHandler);
        webView.subscribe("/canOpenURLs", GmsgHandlers.canOpenUrlsHandler);
        webView.subscribe("/canOpenIntents", GmsgHandlers.canOpenIntentsHandler);
        webView.subscribe("/log", GmsgHandlers.passiveEventHandler);
        webView.subscribe("/result", GmsgHandlers.controlHandler);
        // Device metrics is the one handler tied to this view; it also gets the host context and a
        // helper built from that context.
        webView.subscribe("/deviceMetrics", new DeviceMetricsReporter(webView, context, PermissionUtil.createDeviceHelper(context)));
        webView.subscribe("/interstitialMode", new EnabledFlagHandler());
        webView.subscribe("/logScionEvent", new ScionEventHandler(context));
        webView.subscribe("/close", new GmsgCloseHandler());
        return webView;
    }
}

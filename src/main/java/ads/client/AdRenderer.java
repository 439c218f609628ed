/*
 * Holds a loaded ad and the helpers needed to display it once. show() tells the dispatching
 * listener the ad finished, passes the caller's flag and context to the consent callback, and then
 * marks the ad as shown. After that, shouldShowInterstitial() returns false. When a feature flag
 * turns on the foreground check, that method also refuses while the app is in the background.
 */
package ads.client;

import android.content.Context;

import ads.signals.internal.ServiceLocator;
import ads.signals.internal.SimpleCallback;

public final class AdRenderer extends LoadResult {
    public final BlockedImpressionReporter adStateChecker;
    public final AdScheduler adsSettings;
    public final Context context;
    public final ConsentCallback consentHelper;
    public final DispatchingListener frequencyGate;
    /**
     * Only show() sets this field, and no method here resets it.
     */
    public boolean shown = false;
    /** Set by whoever plays the ad's video; the posted tasks below do nothing while one is null. */
    public SimpleCallback callback;
    public AdExoPlayerHelper playerHelper;
    public TrackRenderer renderer;
    public RenderedListener renderedListener;

    /**
     * These static accessors let code that holds only the renderer read the player-related fields,
     * which may still be null.
     */
    public static SimpleCallback getCallback(AdRenderer owner) {
        return owner.callback;
    }

    public static AdExoPlayerHelper getPlayerHelper(AdRenderer owner) {
        return owner.playerHelper;
    }

    public static TrackRenderer getRenderer(AdRenderer owner) {
        return owner.renderer;
    }

    public static RenderedListener getListener(AdRenderer owner) {
        return owner.renderedListener;
    }

    public AdRenderer(
            Context context,
            SignalCollector adConfig,
            DispatchingListener frequencyGate,
            ConsentCallback consentHelper,
            AdScheduler adsSettings,
            BlockedImpressionReporter adStateChecker) {
        this.context = context;
        // The config is kept in the listener field inherited from LoadResult, and getAdConfig()
        // returns it from there.
        this.listener = adConfig;
        this.frequencyGate = frequencyGate;
        this.consentHelper = consentHelper;
        this.adsSettings = adsSettings;
        this.adStateChecker = adStateChecker;
    }

    public final SignalCollector getAdConfig() {
        return this.listener;
    }

    public final boolean isAdAvailable() {
        return this.adsSettings.isAvailable();
    }

    public final void show(boolean z) {
        // The listener and the consent callback are notified before shown is set. If either one
        // throws, shown stays false.
        this.frequencyGate.onFinished();
        this.consentHelper.onResult(z, this.context);
        this.shown = true;
    }

    public final boolean shouldShowInterstitial() {
        Flag<Boolean> featureFlag = FeatureFlags.INTERSTITIAL_FOREGROUND_CHECK;
        if (AdLogger.getInstance().getValue(featureFlag).booleanValue()) {
            ServiceLocator.getDeviceInfo();
            if (PermissionUtil.isAppBackgrounded(this.context)) {
                AdsLog.warn("It is not recommended to show an interstitial when app is not in foreground.");
                Flag<Boolean> featureFlag2 = FeatureFlags.INTERSTITIAL_BACKGROUND_REPORTING;
                // Reporting the block has its own flag. With that flag off, the interstitial is
                // still refused, and only the log warning records it.
                if (AdLogger.getInstance().getValue(featureFlag2).booleanValue()) {
                    this.adStateChecker.reportBlocked(ImpressionEvent.Block.Reason.APP_NOT_IN_FOREGROUND);
                }
                return false;
            }
        }
        // When the foreground check is off or passes, the result depends only on whether show()
        // has run.
        return !this.shown;
    }
}

/*
 * Holds a loader client, an overlay client and four storage objects passed in by the caller, and
 * exposes each one through a static getter that takes the component. It also builds remote ad
 * objects. Each create method wraps this component and the call's arguments in a matching creation
 * helper. It then calls that helper's create with the context and a boolean flag. The flag is
 * false everywhere except createOverlay, which reads it from the activity's intent.
 * reportNoAdsFallback and its alias reportFallback send a logging event.
 */
package ads.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

@RuntimeMarker
public class AdsComponent {

    public final AdLoaderClient loaderClient;
    public final OverlayClient overlayClient;
    public final SettingsStorage settingsHolder;
    public final InterstitialStorage interstitialHolder;
    public final AdRequestStorage requestHolder;
    public final NativeAdViewStorage nativeHolder;

    public AdsComponent(AdLoaderClient loaderClient, OverlayClient overlayClient, SettingsStorage settingsStorage,
                        InterstitialStorage interstitialStorage,
                        AdRequestStorage adRequestStorage,
                        AnalyticsId analyticsId,
                        NativeAdViewStorage nativeAdViewStorage,
                        NativeEventBridge nativeEventBridge) {
        this.loaderClient = loaderClient;
        this.overlayClient = overlayClient;
        this.settingsHolder = settingsStorage;
        this.interstitialHolder = interstitialStorage;
        this.requestHolder = adRequestStorage;
        this.nativeHolder = nativeAdViewStorage;
    }

    /**
     * Despite its name, this returns loaderClient; getOverlayHolder is the getter that returns
     * overlayClient.
     */
    public static AdLoaderClient getOverlayClient(AdsComponent component) {
        return component.loaderClient;
    }

    /**
     * Sends a Bundle with action no_ads_fallback and flow set to event through AdLogger's ad
     * storage. The call also passes the retry policy's description and the string gmob-apps.
     */
    public static void reportNoAdsFallback(Context context, String event) {
        Bundle params = new Bundle();
        params.putString("action", "no_ads_fallback");
        params.putString("flow", event);
        AdLogger.getAdStorage().sendEvent(context, AdLogger.getRetryPolicy().description, "gmob-apps", params, true);
    }

    public static OverlayClient getOverlayHolder(AdsComponent component) {
        return component.overlayClient;
    }

    public static void reportFallback(Context context, String event) {
        reportNoAdsFallback(context, event);
    }

    public static SettingsStorage getSettingsHolder(AdsComponent component) {
        return component.settingsHolder;
    }

    public static InterstitialStorage getInterstitialHolder(AdsComponent component) {
        return component.interstitialHolder;
    }

    public static AdRequestStorage getRequestHolder(AdsComponent component) {
        return component.requestHolder;
    }

    public static NativeAdViewStorage getNativeHolder(AdsComponent component) {
        return component.nativeHolder;
    }

    public final RewardedAdService createAdManager(Context context, String adUnitId, ServiceLookup policy) {
        return new AdManagerCreation(this, context, adUnitId, policy).create(context, false);
    }

    /**
     * Unlike the other create methods, NativeAdViewCreation takes the context last, after both
     * frame layouts; keep that order when adding arguments.
     */
    public final NativeAdViewDelegate createNativeAdView(Context context, FrameLayout adView, FrameLayout adUnitId) {
        return new NativeAdViewCreation(this, adView, adUnitId, context).create(context, false);
    }

    @Nullable
    public final AdOverlayRemote createOverlay(Activity activity) {
        RemoteCreation<AdOverlayRemote> om = new OverlayCreation(this, activity);
        Intent intent = activity.getIntent();
        boolean z = false;
        // A missing useClientJar extra is logged as an error and leaves the flag false, so create
        // still runs; when the extra is present, its value is passed through.
        if (!intent.hasExtra("com.google.android.gms.ads.internal.overlay.useClientJar")) {
            AdsLog.error("useClientJar flag not found in activity intent extras.");
        } else {
            z = intent.getBooleanExtra("com.google.android.gms.ads.internal.overlay.useClientJar", false);
        }
        return om.create(activity, z);
    }

    public final RemoteAdService createAdLoaderBuilder(Context context, String adUnitId, ServiceLookup policy) {
        return new AdLoaderBuilderCreation(this, context, adUnitId, policy).create(context, false);
    }
}

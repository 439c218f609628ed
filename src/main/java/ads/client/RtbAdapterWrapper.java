/*
 * Adapts an RtbAdapter to the remote stub interface. Each load call unwraps the context from the
 * ObjectWrapper and builds a format-specific config from the server parameter JSON and the request
 * parcel. It then passes that config to the adapter, together with a callback object made from
 * this wrapper and the caller's callbacks. collectSignals maps a format name to AdFormat and asks
 * the adapter for signals. Failures in loading or signal collection are logged and rethrown as
 * RemoteException. When interstitialAd or rewardedAd is set, the matching show method can display
 * that ad.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import app.ads.core.AdFormat;
import app.ads.core.AdSizeAdapter;
import app.ads.core.OptionsFactory;
import app.mobile.ads.sdk.api.mediation.BannerAdConfig;
import app.mobile.ads.sdk.api.mediation.HasVideoController;
import app.mobile.ads.sdk.api.mediation.InterstitialAdConfig;
import app.mobile.ads.sdk.api.mediation.InterstitialAdHandle;
import app.mobile.ads.sdk.api.mediation.NativeAdConfig;
import app.mobile.ads.sdk.api.mediation.RewardedAdConfig;
import app.mobile.ads.sdk.api.mediation.RewardedAdHandle;
import app.mobile.ads.sdk.api.mediation.RtbSignals;
import app.mobile.ads.sdk.api.mediation.SignalConfiguration;
import sdk.client.services.core.objectwrapper.ObjectWrapper;
import ipc.objectwrapper.ObjectWrapper2;

import com.google.android.gms.ads.mediation.rtb.RtbAdapter;

import java.util.Iterator;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RtbAdapterWrapper extends RtbAdapterStub {
    public final RtbAdapter adapter;
    /**
     * Nothing in this file assigns this field. While it is null, showInterstitial returns false;
     * rewardedAd works the same way for showRewarded.
     */
    public InterstitialAdHandle interstitialAd;
    public RewardedAdHandle rewardedAd;

    public RtbAdapterWrapper(RtbAdapter rtbAdapter) {
        this.adapter = rtbAdapter;
    }

    /**
     * Returns true when the request is in test mode. Otherwise it returns true only if the device
     * is detected as an emulator. The result fills the config slot after the network extras.
     */
    public static boolean canInitialize(AdRequestParcel adRequestParcel) {
        if (adRequestParcel.testMode) {
            return true;
        }
        AdLogger.getAdStorage();
        return AdUtils.isEmulator();
    }

    /**
     * Looks up the bundle in the request's custom targeting that is keyed by the adapter's runtime
     * class name. If the targeting or that entry is missing, it returns a new empty Bundle, so the
     * result is not null.
     */
    public final Bundle getNetworkExtras(AdRequestParcel adRequestParcel) {
        Bundle bundle = adRequestParcel.customTargeting;
        if (bundle == null || bundle.getBundle(this.adapter.getClass().getName()) == null) {
            return new Bundle();
        }
        return adRequestParcel.customTargeting.getBundle(this.adapter.getClass().getName());
    }

    @Nullable
    public static String getMaxContentRating(String str, AdRequestParcel adRequestParcel) {
        String str2 = adRequestParcel.signalsToken;
        if (str == null) {
            return str2;
        }
        try {
            return new JSONObject(str).getString("max_ad_content_rating");
        } catch (JSONException unused) {
            return str2;
        }
    }

    /**
     * Turns a flat JSON object string into a Bundle of strings. Each top-level key is stored with
     * getString's value, so non-string values are stored in string form. For example,
     * {"id":"a","n":2} gives id="a" and n="2". A null string gives an empty Bundle. Malformed JSON
     * is logged and reported as RemoteException.
     */
    public static Bundle parseServerParameters(String str) throws RemoteException {
        Bundle bundle;
        // The builder is presized for the 19-character prefix plus the parameters. String.valueOf
        // turns a null value into the text "null".
        AdsLog.warn(new StringBuilder(String.valueOf(str).length() + 19).append("Server parameters: ").append(str).toString());
        try {
            Bundle bundle2 = new Bundle();
            if (str != null) {
                JSONObject jSONObject = new JSONObject(str);
                Bundle bundle3 = new Bundle();
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    bundle3.putString(next, jSONObject.getString(next));
                }
                bundle = bundle3;
            } else {
                bundle = bundle2;
            }
            return bundle;
        } catch (JSONException e) {
            AdsLog.error("", e);
            throw new RemoteException();
        }
    }

    @Override
    public final VideoController getVideoController() {
        if (!(this.adapter instanceof HasVideoController)) {
            return null;
        }
        try {
            return ((HasVideoController) this.adapter).getVideoController();
        } catch (Throwable th) {
            AdsLog.error("", th);
            return null;
        }
    }

    @Override
    public final void attachContext(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void loadRtbBannerAd(final String str, final String str2, final AdRequestParcel adRequestParcel, ObjectWrapper objectWrapper, final BannerCallback adEventListener4, final AdEventCallbacks adEventCallbacks, final AdSizeParcel adSize) {
        try {
            StringCallbackAdapter callback = new StringCallbackAdapter(this, adEventListener4, adEventCallbacks);
            this.adapter.loadBannerAd(new BannerAdConfig((Context) ObjectWrapper2.unwrap(objectWrapper), str, parseServerParameters(str2), getNetworkExtras(adRequestParcel), canInitialize(adRequestParcel), adRequestParcel.location, adRequestParcel.orientation, adRequestParcel.trackingFlags, getMaxContentRating(str2, adRequestParcel), OptionsFactory.create(adSize.width, adSize.height, adSize.description)), callback);
        } catch (Throwable th) {
            AdsLog.error("Adapter failed to render banner ad.", th);
            // sneakyThrow itself throws, so the outer throw only ends the statement for flow
            // analysis. The RemoteException escapes even though the method does not declare it,
            // and the original cause appears only in the log.
            throw sneakyThrow(new RemoteException());
        }
    }

    @Override
    public final void collectSignals(final ObjectWrapper objectWrapper, final String str, final Bundle bundle, final Bundle bundle2, final AdSizeParcel adSize, final RemoteSignalsCallback signalsCallback) {
        try {
            ClientModule clientModule = new ClientModule(this, signalsCallback);
            RtbAdapter rtbAdapter = this.adapter;
            AdFormat adFormat;
            // Only the four names below are accepted. Any other value throws
            // IllegalArgumentException, and a null str throws NullPointerException. The catch
            // turns both into RemoteException.
            switch (str) {
                case "banner":
                    adFormat = AdFormat.BANNER;
                    break;
                case "interstitial":
                    adFormat = AdFormat.INTERSTITIAL;
                    break;
                case "rewarded":
                    adFormat = AdFormat.REWARDED;
                    break;
                case "native":
                    adFormat = AdFormat.NATIVE;
                    break;
                default:
                    throw new IllegalArgumentException("Internal Error");
            }
            SignalConfiguration signalConfiguration = new SignalConfiguration(adFormat, bundle2);
            Context context = (Context) ObjectWrapper2.unwrap(objectWrapper);
            AdSizeAdapter adSizeSpec = OptionsFactory.create(adSize.width, adSize.height, adSize.description);
            rtbAdapter.collectSignals(new RtbSignals.SignalResponse(context, signalConfiguration, bundle, adSizeSpec), clientModule);
        } catch (Throwable th) {
            AdsLog.error("Error generating signals for RTB", th);
            throw sneakyThrow(new RemoteException());
        }
    }

    @Override
    public final void updateConfigurations(String[] strArr, Bundle[] bundleArr) {
    }

    @Override
    public final SdkVersion getSdkVersion() {
        // Reports the wrapped adapter's SDK version info, converted by SdkVersion.parseVersion.
        // getAdapterVersion does the same for the adapter's own version info.
        return SdkVersion.parseVersion(this.adapter.getSDKVersionInfo());
    }

    @Override
    public final void loadRtbRewardedAd(final String str, final String str2, final AdRequestParcel adRequestParcel, ObjectWrapper objectWrapper, final RewardedCallback rewardedAdCallback, final AdEventCallbacks adEventCallbacks) {
        try {
            MessageForwarder callback = new MessageForwarder(this, rewardedAdCallback, adEventCallbacks);
            this.adapter.loadRewardedAd(new RewardedAdConfig((Context) ObjectWrapper2.unwrap(objectWrapper), str, parseServerParameters(str2), getNetworkExtras(adRequestParcel), canInitialize(adRequestParcel), adRequestParcel.location, adRequestParcel.orientation, adRequestParcel.trackingFlags, getMaxContentRating(str2, adRequestParcel)), callback);
        } catch (Throwable th) {
            AdsLog.error("Adapter failed to render rewarded ad.", th);
            throw sneakyThrow(new RemoteException());
        }
    }

    @Override
    public final SdkVersion getAdapterVersion() {
        return SdkVersion.parseVersion(this.adapter.getVersionInfo());
    }

    @Override
    public final void loadRtbNativeAd(final String str, final String str2, final AdRequestParcel adRequestParcel, ObjectWrapper objectWrapper, final UnifiedNativeAdMapperListener unifiedNativeAdMapperListener, final AdEventCallbacks adEventCallbacks) {
        try {
            StringForwarder callback = new StringForwarder(this, unifiedNativeAdMapperListener, adEventCallbacks);
            this.adapter.loadNativeAd(new NativeAdConfig((Context) ObjectWrapper2.unwrap(objectWrapper), str, parseServerParameters(str2), getNetworkExtras(adRequestParcel), canInitialize(adRequestParcel), adRequestParcel.location, adRequestParcel.orientation, adRequestParcel.trackingFlags, getMaxContentRating(str2, adRequestParcel)), callback);
        } catch (Throwable th) {
            AdsLog.error("Adapter failed to render rewarded ad.", th);
            throw sneakyThrow(new RemoteException());
        }
    }

    @Override
    public final void loadRtbInterstitialAd(final String str, final String str2, final AdRequestParcel adRequestParcel, ObjectWrapper objectWrapper, final ContentAdCallbacks contentAdCallbacks, final AdEventCallbacks adEventCallbacks) {
        try {
            StringCallback callback = new StringCallback(this, contentAdCallbacks, adEventCallbacks);
            this.adapter.loadInterstitialAd(new InterstitialAdConfig((Context) ObjectWrapper2.unwrap(objectWrapper), str, parseServerParameters(str2), getNetworkExtras(adRequestParcel), canInitialize(adRequestParcel), adRequestParcel.location, adRequestParcel.orientation, adRequestParcel.trackingFlags, getMaxContentRating(str2, adRequestParcel)), callback);
        } catch (Throwable th) {
            AdsLog.error("Adapter failed to render interstitial ad.", th);
            throw sneakyThrow(new RemoteException());
        }
    }

    @Override
    public final boolean showInterstitial(ObjectWrapper objectWrapper) {
        // Returns false only when no interstitial is stored. Once one is stored, the method
        // returns true even if showAd throws, because that error is only logged.
        if (this.interstitialAd == null) {
            return false;
        }
        try {
            this.interstitialAd.showAd((Context) ObjectWrapper2.unwrap(objectWrapper));
        } catch (Throwable th) {
            AdsLog.error("", th);
        }
        return true;
    }

    @Override
    public final boolean showRewarded(ObjectWrapper objectWrapper) {
        // Follows the same rule as showInterstitial: false without a stored rewarded ad, and true
        // once one is stored, even if showing it fails.
        if (this.rewardedAd == null) {
            return false;
        }
        try {
            this.rewardedAd.showAd((Context) ObjectWrapper2.unwrap(objectWrapper));
        } catch (Throwable th) {
            AdsLog.error("", th);
        }
        return true;
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so it never fails, and the throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) throwable;
    }
}

/*
 * Relays lifecycle callbacks from mediation banner, interstitial and native adapters to one
 * AdEventCallbacks listener. Each adapter-specific event becomes one of the listener's generic
 * calls: loaded, failed, opened, closed, clicked, left-application, impression or app-event. Every
 * relayed call is wrapped so that a RemoteException from the listener is logged rather than thrown
 * back into the adapter. The native load callbacks record which ad object was delivered in the
 * public fields, and the native click and impression handlers read that state to decide whether to
 * relay. Every handler except the custom template event first asserts that it is running on the
 * main UI thread.
 */
package ads.client;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.ads.core.ImageSource;
import app.nativead.model.Tagged;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;

import app.mobile.sdk.core.api.mediation.AdEventListener;
import app.mobile.sdk.core.api.mediation.BannerAdEventListener;
import app.mobile.sdk.core.api.mediation.NativeAdEventListener;
import app.mobile.sdk.core.api.mediation.NativeAdMapper;
import app.mobile.sdk.core.api.mediation.UnifiedNativeAd;

@RuntimeMarker
public final class AdListenerForwarder implements AdEventListener, BannerAdEventListener, NativeAdEventListener {
    /**
     * Set by onNativeTemplateAdLoaded and not reset by either mapper load callback. While it is
     * non-null, native clicks and impressions are relayed without checking the mappers' override
     * flags.
     */
    public Tagged customTemplateAd;

    /**
     * Holds the ad from onNativeAdLoadedUnified, which also clears nativeAdMapper. After any
     * native mapper load, at most one of the two mapper fields is non-null.
     */
    public UnifiedNativeAd unifiedAd;

    /**
     * Counterpart of unifiedAd. It is filled by onNativeAdLoadedMapper, which clears unifiedAd in
     * turn.
     */
    public NativeAdMapper nativeAdMapper;

    /**
     * Receives every relayed event. Its methods may throw RemoteException, which each handler
     * catches and logs with the "#007" warning.
     */
    public final AdEventCallbacks listener;

    public AdListenerForwarder(AdEventCallbacks l) {
        this.listener = l;
    }

    /**
     * Gives the loaded native mappers an ImageSource whose video controller is a
     * MediaControllerStub. The callers in this class pass exactly one mapper and null for the
     * other. A fresh ImageSource is built on each call, and the same instance would be shared if
     * both mappers required one.
     */
    public static void attachListener(MediationNativeAdapter adapter, @Nullable final NativeAdMapper mapper,
            @Nullable final UnifiedNativeAd unifiedNativeAdMapper) {
        // AdMobAdapter is skipped entirely: no ImageSource is built and neither mapper is touched.
        if (adapter instanceof AdMobAdapter) {
            return;
        }

        // Built before it is known whether either mapper needs it, so it may go unused.
        ImageSource imageSource = new ImageSource();
        imageSource.setVideoController(new MediaControllerStub());

        // hand the image source to the mappers that require one
        if (mapper != null && mapper.isImageSourceRequired()) {
            mapper.setImageSource(imageSource);
        }
        if (unifiedNativeAdMapper != null && unifiedNativeAdMapper.isImageSourceRequired()) {
            unifiedNativeAdMapper.setImageSource(imageSource);
        }
    }

    /**
     * Native-only click path. A stored template ad bypasses every check. Otherwise the click is
     * relayed only if a mapper is loaded and that mapper opted into overriding click handling.
     * Example: after onNativeAdLoadedMapper with a mapper whose isOverrideClickHandling() is
     * false, the debug message is logged and onAdClicked never reaches the listener.
     */
    @Override
    public final void onAdClicked(MediationNativeAdapter mediationNativeAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        UnifiedNativeAd unifiedNativeAdMapper = this.unifiedAd;
        NativeAdMapper nativeAdMapper = this.nativeAdMapper;
        if (this.customTemplateAd == null) {
            // Reached when no native load has stored anything yet, or when the loaded mapper was
            // null. It is logged with the same warning as a failed remote call, but with no
            // exception attached.
            if (unifiedNativeAdMapper == null && nativeAdMapper == null) {
                AdsLog.warnWithLocation("#007 Could not call remote method.", null);
                return;
            }
            // The load callbacks clear the other mapper, so normally only one of this check and
            // the next can apply.
            if (nativeAdMapper != null && !nativeAdMapper.isOverrideClickHandling()) {
                AdsLog.debug("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                return;
            }
            if (unifiedNativeAdMapper != null && !unifiedNativeAdMapper.isOverrideClickHandling()) {
                AdsLog.debug("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                return;
            }
        }
        AdsLog.debug("Adapter called onAdClicked.");
        try {
            this.listener.onAdClicked();
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    /**
     * The banner and interstitial handlers, and the ungated native ones, share one shape: a thread
     * assertion, a debug log, one listener call and a logged RemoteException. Only the native
     * click, impression and load handlers add state handling.
     */
    @Override
    public final void onBannerAdClosed(MediationBannerAdapter mediationBannerAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdClosed.");
        try {
            this.listener.onAdClosed();
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onNativeAdOpened(MediationNativeAdapter mediationNativeAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdOpened.");
        try {
            this.listener.onAdOpened();
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onInterstitialLeftApplication(MediationInterstitialAdapter mediationInterstitialAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdLeftApplication.");
        try {
            this.listener.onAdLeftApplication();
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onInterstitialFailedToLoad(MediationInterstitialAdapter mediationInterstitialAdapter, int errorCode) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        // 55 is only the builder's starting capacity; a longer message simply grows it. For
        // errorCode 3 the text is "Adapter called onAdFailedToLoad with error 3."
        AdsLog.debug(new StringBuilder(55).append("Adapter called onAdFailedToLoad with error ").append(errorCode).append(".").toString());
        try {
            this.listener.onAdFailedToLoad(errorCode);
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onNativeAdClosed(MediationNativeAdapter mediationNativeAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdClosed.");
        try {
            this.listener.onAdClosed();
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    /**
     * Unlike the native onAdClicked, banner clicks are relayed without any override check.
     */
    @Override
    public final void onBannerAdClicked(MediationBannerAdapter mediationBannerAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdClicked.");
        try {
            this.listener.onAdClicked();
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onBannerAdLoaded(MediationBannerAdapter mediationBannerAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdLoaded.");
        try {
            this.listener.onAdLoaded();
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onNativeAdFailedToLoad(MediationNativeAdapter mediationNativeAdapter, int errorCode) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug(new StringBuilder(55).append("Adapter called onAdFailedToLoad with error ").append(errorCode).append(".").toString());
        try {
            this.listener.onAdFailedToLoad(errorCode);
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    /**
     * Stores the template ad before notifying the listener. By the time onAdLoaded arrives, the
     * click and impression gates already see it.
     */
    @Override
    public final void onNativeTemplateAdLoaded(MediationNativeAdapter mediationNativeAdapter, Tagged customTemplateAd) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        String valueOf = String.valueOf(customTemplateAd.getTemplateId());
        // For an empty id the message ends after "template id "; otherwise the id text is
        // appended.
        AdsLog.debug(valueOf.length() != 0 ? "Adapter called onAdLoaded with template id ".concat(valueOf) : new String("Adapter called onAdLoaded with template id "));
        this.customTemplateAd = customTemplateAd;
        try {
            this.listener.onAdLoaded();
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onBannerAppEvent(MediationBannerAdapter mediationBannerAdapter, String name, String info) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAppEvent.");
        try {
            this.listener.onAppEvent(name, info);
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    /**
     * Interstitial clicks, like banner clicks, are relayed unconditionally.
     */
    @Override
    public final void onInterstitialClicked(MediationInterstitialAdapter mediationInterstitialAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdClicked.");
        try {
            this.listener.onAdClicked();
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onBannerLeftApplication(MediationBannerAdapter mediationBannerAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdLeftApplication.");
        try {
            this.listener.onAdLeftApplication();
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onNativeLeftApplication(MediationNativeAdapter mediationNativeAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdLeftApplication.");
        try {
            this.listener.onAdLeftApplication();
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onInterstitialLoaded(MediationInterstitialAdapter mediationInterstitialAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdLoaded.");
        try {
            this.listener.onAdLoaded();
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onBannerAdOpened(MediationBannerAdapter mediationBannerAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdOpened.");
        try {
            this.listener.onAdOpened();
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onNativeAdLoadedUnified(MediationNativeAdapter mediationNativeAdapter, UnifiedNativeAd mapper) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdLoaded.");
        // Clearing nativeAdMapper makes the click and impression gates consult only the newly
        // loaded unified ad.
        this.unifiedAd = mapper;
        this.nativeAdMapper = null;
        // Runs before onAdLoaded, so the unified ad already has its ImageSource when the listener
        // is told the ad is ready. This holds when the ad requires a source and the adapter is not
        // AdMobAdapter.
        attachListener(mediationNativeAdapter, null, mapper);
        try {
            this.listener.onAdLoaded();
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onInterstitialClosed(MediationInterstitialAdapter mediationInterstitialAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdClosed.");
        try {
            this.listener.onAdClosed();
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onNativeAdLoadedMapper(MediationNativeAdapter adapter, NativeAdMapper mapper) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdLoaded.");
        // Mirrors onNativeAdLoadedUnified: it stores the mapper, drops any earlier unified ad,
        // attaches the image source and then reports the load, in that order.
        this.nativeAdMapper = mapper;
        this.unifiedAd = null;
        attachListener(adapter, mapper, null);
        try {
            this.listener.onAdLoaded();
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    /**
     * Same gate as onAdClicked, but keyed on isOverrideImpressionRecording. A stored template ad
     * again skips every check. With nothing loaded, the "#007" warning is logged with no
     * exception.
     */
    @Override
    public final void onNativeAdImpression(MediationNativeAdapter mediationNativeAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        UnifiedNativeAd unifiedNativeAdMapper = this.unifiedAd;
        NativeAdMapper nativeAdMapper = this.nativeAdMapper;
        if (this.customTemplateAd == null) {
            if (unifiedNativeAdMapper == null && nativeAdMapper == null) {
                AdsLog.warnWithLocation("#007 Could not call remote method.", null);
                return;
            }
            if (nativeAdMapper != null && !nativeAdMapper.isOverrideImpressionRecording()) {
                AdsLog.debug("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                return;
            }
            if (unifiedNativeAdMapper != null && !unifiedNativeAdMapper.isOverrideImpressionRecording()) {
                AdsLog.debug("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                return;
            }
        }
        AdsLog.debug("Adapter called onAdImpression.");
        try {
            this.listener.onAdImpression();
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    /**
     * The only handler without the main-thread assertion. Only CustomTemplateAdWrapper instances
     * are relayed: the ad is unwrapped and passed with s1 to the listener's onRewardItem. Any
     * other Tagged type, including null, only produces a warning.
     */
    @Override
    public final void onCustomTemplateAdEvent(
            MediationNativeAdapter mediationNativeAdapter,
            Tagged customTemplateAd,
            String s1) {
        if (customTemplateAd instanceof CustomTemplateAdWrapper) {
            try {
                this.listener.onRewardItem(((CustomTemplateAdWrapper) customTemplateAd).getCustomTemplateAd(), s1);
            } catch (RemoteException e) {
                AdsLog.warnWithLocation("#007 Could not call remote method.", e);
            }
        } else {
            AdsLog.warn("Unexpected native custom template ad type.");
        }
    }

    @Override
    public final void onInterstitialOpened(MediationInterstitialAdapter mediationInterstitialAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdOpened.");
        try {
            this.listener.onAdOpened();
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onBannerFailedToLoad(MediationBannerAdapter mediationBannerAdapter, int errorCode) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        // This message is formatted differently from the native and interstitial ones. For
        // errorCode 3 it reads "Adapter called onAdFailedToLoad with error. 3", with no trailing
        // period.
        AdsLog.debug(new StringBuilder(55).append("Adapter called onAdFailedToLoad with error. ").append(errorCode).toString());
        try {
            this.listener.onAdFailedToLoad(errorCode);
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    /**
     * The three getters return whatever the callbacks last stored, possibly null. The fields are
     * also public and can be read or replaced directly.
     */
    public final Tagged getCustomTemplateAd() {
        return this.customTemplateAd;
    }

    public final UnifiedNativeAd getUnifiedAd() {
        return this.unifiedAd;
    }

    public final NativeAdMapper getNativeAdMapper() {
        return this.nativeAdMapper;
    }

}

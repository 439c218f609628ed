/*
 * Front end for an interstitial ad that records listeners and settings and forwards them to a
 * remote AdViewInterface. The remote ad does not exist until the first loadAd, which requires an
 * ad unit ID, builds the ad through InterstitialManagerFactory, replays each stored listener and
 * the immersive flag onto it, then issues the load. After that, each setter both stores its value
 * and pushes it, wrapped in an adapter, to the live ad, with null clearing it. A RemoteException
 * from a remote call is logged rather than thrown.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import ads.api.reward.RewardedVideoListener;
import app.ads.core.AdListener;
import app.ads.core.AdSettingsProvider;
import app.nativead.callback.AdCallbackHandler;
import app.nativead.callback.AdEventListener;
import app.nativead.callback.AdPlaceholder;
import app.sdk.platform.services.ads.events.FullScreenEventCallback;

@RuntimeMarker
public final class InterstitialController {
    /**
     * Null until the first loadAd creates it; setters, isLoaded and getAdMetadata check it before
     * calling it, and show relies on ensureLoaded.
     */
    public AdViewInterface interstitialAd;
    public final Context context;
    /**
     * Handed to the factory when the ad is built, and later given the request's class extras after
     * a load the ad accepts.
     */
    public final AdapterCreator eventDispatcher = new AdapterCreator();
    public boolean immersiveMode = false;
    /**
     * Chooses the size at creation: true builds AdSize.reward(), false a plain new AdSize; it has
     * no effect once the ad exists.
     */
    public boolean loadRequested = false;
    /**
     * Read only by loadAd, which wraps it in a FullScreenCallbackAdapter when the ad is built.
     */
    public AdCallbackHandler appEventCallback;
    public AdListener adListener;
    public AdClickListener appEventListener;
    public String adUnitId;
    public FullScreenEventCallback fullScreenContentCallback;
    public AdEventListener videoListener;
    public AdSettingsProvider settingsProvider;
    public RewardedVideoListener paidEventListener;

    public InterstitialController(Context context) {
        this(context, RequestParcelFactory.INSTANCE, null);
    }

    public InterstitialController(Context context, RequestParcelFactory requestParcelFactory, AdPlaceholder adPlaceholder) {
        this.context = context;
    }

    public final void ensureLoaded(String str) {
        if (this.interstitialAd == null) {
            // The capacity is 63 plus the name length, exactly the fixed text's length, e.g. 67
            // characters for "show".
            StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 63);
            sb.append("The ad unit ID must be set on InterstitialAd before ");
            sb.append(str);
            sb.append(" is called.");
            throw new IllegalStateException(sb.toString());
        }
    }

    public final void setAdListener(AdListener adListener) {
        try {
            this.adListener = adListener;
            AdViewInterface adViewInterface = this.interstitialAd;
            if (adViewInterface != null) {
                // Only a live ad gets the listener now; otherwise loadAd applies it when it
                // creates the ad.
                adViewInterface.setAdListener(adListener != null ? new AdListenerBridge(adListener) : null);
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#008 Must be called on the main UI thread.", e);
        }
    }

    public final void setAppEventListener(AdClickListener adClickListener) {
        try {
            this.appEventListener = adClickListener;
            AdViewInterface adViewInterface = this.interstitialAd;
            if (adViewInterface != null) {
                // Wrapped in AdClickListenerProxy and sent through setFullScreenCallback, the same
                // pairing loadAd replays.
                adViewInterface.setFullScreenCallback(adClickListener != null ? new AdClickListenerProxy(adClickListener) : null);
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#008 Must be called on the main UI thread.", e);
        }
    }

    /** Sets the app event listener; like the other setters it is stored and pushed to an existing ad. */
    public final void setVideoListener(AdEventListener adEventListener) {
        try {
            this.videoListener = adEventListener;
            AdViewInterface adViewInterface = this.interstitialAd;
            if (adViewInterface != null) {
                // Wrapped in ForwardingLogger and sent through setVideoOptions, as loadAd does
                // when replaying it.
                adViewInterface.setVideoOptions(adEventListener != null ? new ForwardingLogger(adEventListener) : null);
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#008 Must be called on the main UI thread.", e);
        }
    }

    public final void setFullScreenContentCallback(FullScreenEventCallback fullScreenEventCallback) {
        try {
            this.fullScreenContentCallback = fullScreenEventCallback;
            AdViewInterface adViewInterface = this.interstitialAd;
            if (adViewInterface != null) {
                // Wrapped in CloseableReleaser and sent through setAppEventListener.
                adViewInterface.setAppEventListener(fullScreenEventCallback != null ? new CloseableReleaser(fullScreenEventCallback) : null);
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#008 Must be called on the main UI thread.", e);
        }
    }

    public final void setPaidEventListener(RewardedVideoListener paidEventSink) {
        try {
            this.paidEventListener = paidEventSink;
            AdViewInterface adViewInterface = this.interstitialAd;
            if (adViewInterface != null) {
                // Wrapped in ForwardingFullScreenCallback and sent through setAppEventsSink.
                adViewInterface.setAppEventsSink(paidEventSink != null ? new ForwardingFullScreenCallback(paidEventSink) : null);
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#008 Must be called on the main UI thread.", e);
        }
    }

    public final boolean isLoaded() {
        try {
            AdViewInterface adViewInterface = this.interstitialAd;
            // No ad yet and a remote failure both report false.
            if (adViewInterface == null) {
                return false;
            }
            return adViewInterface.isReady();
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#008 Must be called on the main UI thread.", e);
            return false;
        }
    }

    public final void show() {
        try {
            // With no ad this throws IllegalStateException, which is not caught here.
            ensureLoaded("show");
            this.interstitialAd.showInterstitial();
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#008 Must be called on the main UI thread.", e);
        }
    }

    public final void setImmersiveMode(boolean z) {
        try {
            this.immersiveMode = z;
            AdViewInterface adViewInterface = this.interstitialAd;
            if (adViewInterface != null) {
                adViewInterface.setImmersiveMode(z);
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#008 Must be called on the main UI thread.", e);
        }
    }

    public final void setAdUnitId(String str) {
        // Only an existing non-null ID blocks the call, so after setting null the ID can still be
        // set; the ad is built from the ID only once.
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
        }
        this.adUnitId = str;
    }

    public final void loadAd(AdRequestParams adRequestParams) {
        try {
            if (this.interstitialAd == null) {
                if (this.adUnitId == null) {
                    // With no ad and no ID this throws IllegalStateException naming loadAd, so
                    // nothing is built.
                    ensureLoaded("loadAd");
                }
                AdSize reward = this.loadRequested ? AdSize.reward() : new AdSize();
                AdsComponent signalPipeline = AdLogger.getSignalPipeline();
                Context context = this.context;
                String str = this.adUnitId;
                AdapterCreator adapterRegistry = this.eventDispatcher;
                // The field is assigned before listeners are replayed, so the later lines target
                // the new ad, which is reused by every later load.
                AdViewInterface adViewInterface = this.interstitialAd = new InterstitialManagerFactory(signalPipeline, context, reward, str, adapterRegistry).create(context, false);
                AdListener adListener = this.adListener;
                if (adListener != null) {
                    adViewInterface.setAdListener(new AdListenerBridge(adListener));
                }
                AdClickListener adClickListener = this.appEventListener;
                if (adClickListener != null) {
                    this.interstitialAd.setFullScreenCallback(new AdClickListenerProxy(adClickListener));
                }
                FullScreenEventCallback fullScreenEventCallback = this.fullScreenContentCallback;
                if (fullScreenEventCallback != null) {
                    this.interstitialAd.setAppEventListener(new CloseableReleaser(fullScreenEventCallback));
                }
                AdEventListener adEventListener = this.videoListener;
                if (adEventListener != null) {
                    this.interstitialAd.setVideoOptions(new ForwardingLogger(adEventListener));
                }
                AdCallbackHandler adCallbackHandler = this.appEventCallback;
                if (adCallbackHandler != null) {
                    this.interstitialAd.setVideoEventListener(new FullScreenCallbackAdapter(adCallbackHandler));
                }
                AdSettingsProvider settingsProvider = this.settingsProvider;
                if (settingsProvider != null) {
                    // The provider holds no correlation id provider to hand on, so the ad gets none.
                    this.interstitialAd.setAdListenerWrapper(null);
                }
                RewardedVideoListener paidEventSink = this.paidEventListener;
                if (paidEventSink != null) {
                    this.interstitialAd.setAppEventsSink(new ForwardingFullScreenCallback(paidEventSink));
                }
                // The flag is applied even when false, unlike the listeners, which are skipped
                // when null.
                this.interstitialAd.setImmersiveMode(this.immersiveMode);
            }
            // A repeated loadAd skips creation and reuses the existing ad; extras reach the
            // dispatcher only when loadAd returns true.
            if (this.interstitialAd.loadAd(RequestParcelFactory.toParcel(this.context, adRequestParams))) {
                this.eventDispatcher.setAdditionalParameters(adRequestParams.getClassExtras());
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#008 Must be called on the main UI thread.", e);
        }
    }

    public final Bundle getAdMetadata() {
        try {
            AdViewInterface adViewInterface = this.interstitialAd;
            if (adViewInterface != null) {
                return adViewInterface.getAdMetadata();
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#008 Must be called on the main UI thread.", e);
        }
        // Reached with no ad or after a logged failure, so callers get an empty Bundle rather than
        // null.
        return new Bundle();
    }

    public final void enableLoadRequested(boolean z) {
        this.loadRequested = true;
    }
}

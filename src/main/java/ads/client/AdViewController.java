/*
 * Wraps a view container and builds, on the first loadAd, a remote ad view that does the actual
 * loading. Each setter stores its value in a field and, once the remote view exists, also pushes a
 * wrapped form of it across the remote interface. loadAd replays every stored field onto the new
 * remote view, adds the view it exposes to the container, and then sends the request. Every remote
 * call catches RemoteException and only logs a warning, so a failure leaves the stored fields as
 * they were. Ad sizes and ad unit id must be set, either from layout attributes or through the
 * one-time setters, before the first loadAd.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.core.AdListener;
import app.ads.core.AdSettingsProvider;
import app.ads.core.AdSizeAdapter;
import app.ads.core.DisplayOptions;
import app.ads.core.ImageSource;
import app.ads.core.OptionsFactory;
import app.nativead.callback.AdCallbackHandler;
import app.nativead.callback.AdEventListener;
import sdk.client.services.core.objectwrapper.ObjectWrapper;
import ipc.objectwrapper.ObjectWrapper2;

@RuntimeMarker
public final class AdViewController {
    /**
     * Handed to BannerAdLoader when the remote view is built. It receives the request's class
     * extras after a load the remote view accepts.
     */
    public final AdapterCreator requestTracker = new AdapterCreator();
    public final ImageSource videoEvents = new ImageSource();
    /**
     * Built with this controller and wrapped in an AdListenerBridge on the remote view at load.
     * setAdEventListener passes its listener here too, so remote events can reach it.
     */
    public final InternalListener internalListener = new InterstitialLoadCallback(this);
    /**
     * Only the value 1 makes the built AdSize adaptive (see isOrientationLandscape). Any other
     * value leaves it non-adaptive.
     */
    public int adSizeMode;
    public String adUnitId;
    /**
     * Null until the first loadAd. Every remote call is guarded by a null check, so settings made
     * before then live only in the fields below and are replayed at load.
     */
    public AdViewInterface remoteAd;
    /**
     * The first entry serves as the fallback in getAdSize and as the edit-mode preview size.
     */
    public AdSizeAdapter[] adSizes;
    public AdListener adEventListener;
    public AdClickListener adListener;
    public DisplayOptions videoOptions;
    public AdEventListener videoEventListener;
    public AdSettingsProvider adDisplayListener;
    public AdCallbackHandler adMetadataListener;
    /**
     * Unlike the other settings, this flag is sent at load even when it is false.
     */
    public boolean manualImpressions;
    public ViewGroup container;

    /**
     * No attribute set is passed, so nothing is parsed. The caller must set sizes and ad unit id
     * before loadAd, or it throws.
     */
    public AdViewController(ViewGroup viewGroup, int adSizeMode) {
        this(viewGroup, (AttributeSet) null, false, RequestParcelFactory.INSTANCE, adSizeMode);
    }

    /**
     * Reads sizes and ad unit id from layout attributes when there are any. The boolean is passed
     * to parseSizes unchanged. No remote view is created here.
     */
    public AdViewController(ViewGroup viewGroup, AttributeSet attributeSet, boolean z, RequestParcelFactory requestFactory, AdViewInterface bannerAd, int adSizeMode) {
        container = viewGroup;
        remoteAd = null;
        new AtomicBoolean(false);
        this.adSizeMode = adSizeMode;
        if (attributeSet != null) {
            Context context = viewGroup.getContext();
            // On a parse failure, shows a debug message on an invalid-size placeholder and returns
            // early. This leaves adSizes and adUnitId null, so the one-time setters can still be
            // used.
            try {
                AttributeParser attributeParser = new AttributeParser(context, attributeSet);
                adSizes = attributeParser.parseSizes(z);
                adUnitId = attributeParser.parseAdUnitId();
            } catch (IllegalArgumentException e) {
                AdLogger.getAdStorage().showDebugMessage(viewGroup, new AdSize(context, AdSizeAdapter.INVALID), e.getMessage(), e.getMessage());
                return;
            }
            // In the layout editor, draws a placeholder at the first parsed size instead of
            // loading. This relies on the parser returning at least one size.
            if (viewGroup.isInEditMode()) {
                AdUtils adStorage = AdLogger.getAdStorage();
                AdSize adSize = new AdSize(context, adSizes[0]);
                adSize.isAdaptive = isOrientationLandscape(this.adSizeMode);
                adStorage.showMessage(viewGroup, adSize, "Ads by Google");
            }
        }
    }

    public AdViewController(ViewGroup viewGroup, AttributeSet attributeSet, boolean z, RequestParcelFactory requestFactory, int adSizeMode) {
        this(viewGroup, attributeSet, z, requestFactory, null, adSizeMode);
    }

    public final ImageSource getVideoEvents() {
        return videoEvents;
    }

    /**
     * Does nothing before the first load. Otherwise it forwards to the remote view and only logs a
     * failure.
     */
    public final void destroy() {
        try {
            if (remoteAd != null) {
                remoteAd.destroy();
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    public final AdListener getAdEventListener() {
        return adEventListener;
    }

    /**
     * Prefers the size the remote view reports, rebuilt from its requested width, height and name.
     * When there is no remote view, it reports null, or the call fails, it falls back to the first
     * configured size, or null if none are set.
     */
    public final AdSizeAdapter getAdSize() {
        try {
            AdSize adSizeInfo;
            if (!(remoteAd == null || (adSizeInfo = remoteAd.getAdSize()) == null)) {
                return OptionsFactory.create(adSizeInfo.requestedWidth, adSizeInfo.requestedHeight, adSizeInfo.name);
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
        return adSizes != null ? adSizes[0] : null;
    }

    public final AdSizeAdapter[] getAdSizes() {
        return adSizes;
    }

    public final AdEventListener getVideoEventListener() {
        return videoEventListener;
    }

    /**
     * When no id is set, asks the remote view and caches the answer. After that, setAdUnitId
     * throws because the field is no longer null.
     */
    public final String getAdUnitId() {
        if (adUnitId == null && remoteAd != null) {
            try {
                adUnitId = this.remoteAd.getMediationInfo();
            } catch (RemoteException e) {
                AdsLog.warnWithLocation("#007 Could not call remote method.", e);
            }
        }
        return adUnitId;
    }

    /**
     * Returns the remote view's mediation adapter class name, or null before load or when the
     * remote call fails.
     */
    public final String getResponseInfo() {
        try {
            if (remoteAd != null) {
                return remoteAd.getMediationAdapterClassName();
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
        return null;
    }

    /**
     * Returns the handler stored by setAdMetadataListener.
     */
    public final AdCallbackHandler getAdDisplayListener() {
        return adMetadataListener;
    }

    public final DisplayOptions getVideoOptions() {
        return videoOptions;
    }

    public final void pause() {
        try {
            if (remoteAd != null) {
                remoteAd.pause();
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    public final void resume() {
        try {
            if (remoteAd != null) {
                remoteAd.resume();
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    /**
     * Rejects a second call, and also rejects sizes that were already parsed from layout
     * attributes. updateAdSizes has no such guard.
     */
    public final void setAdSizes(AdSizeAdapter... adSizeArr) {
        if (adSizes != null) {
            throw new IllegalStateException("The ad size can only be set once on AdView.");
        }
        updateAdSizes(adSizeArr);
    }

    /**
     * Kept in two places: the field, and the internal listener that the remote view reaches
     * through the bridge set at load.
     */
    public final void setAdEventListener(AdListener adListener) {
        adEventListener = adListener;
        internalListener.setListener(adListener);
    }

    /**
     * An id parsed from attributes or fetched by getAdUnitId also counts as set, so this setter
     * would then throw.
     */
    public final void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        }
        this.adUnitId = adUnitId;
    }

    /**
     * Sent through the remote setVideoOptions call, wrapped in ForwardingLogger; loadAd replays
     * the same pairing. Null clears the remote handler.
     */
    public final void setVideoEventListener(AdEventListener adEventListener) {
        try {
            videoEventListener = adEventListener;
            if (remoteAd != null) {
                remoteAd.setVideoOptions(adEventListener != null ? new ForwardingLogger(adEventListener) : null);
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    public final void setManualImpressionsEnabled(boolean b) {
        manualImpressions = b;
        try {
            if (remoteAd != null) {
                remoteAd.setManualImpressionsEnabled(b);
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    /**
     * The field is kept so loadAd can see whether a provider was given.
     */
    public final void setAdDisplayListener(AdSettingsProvider adSettingsProvider) {
        adDisplayListener = adSettingsProvider;
        try {
            if (remoteAd != null) {
                AdViewInterface adViewInterface = remoteAd;
                if (adSettingsProvider == null) {
                    adViewInterface.setAdListenerWrapper(null);
                } else {
                    // The provider holds no correlation id provider to hand on.
                    adViewInterface.setAdListenerWrapper(null);
                }
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    /**
     * Sent through the remote setVideoEventListener call, wrapped in FullScreenCallbackAdapter;
     * null clears it there.
     */
    public final void setAdMetadataListener(AdCallbackHandler adCallbackHandler) {
        try {
            adMetadataListener = adCallbackHandler;
            if (remoteAd != null) {
                remoteAd.setVideoEventListener(adCallbackHandler != null ? new FullScreenCallbackAdapter(adCallbackHandler) : null);
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    /**
     * Sent as the remote full-screen callback, wrapped in AdClickListenerProxy; null clears it
     * there.
     */
    public final void setAdListener(AdClickListener adClickListener) {
        try {
            adListener = adClickListener;
            if (remoteAd != null) {
                remoteAd.setFullScreenCallback(adClickListener != null ? new AdClickListenerProxy(adClickListener) : null);
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    /**
     * Converted to a VideoOptionsParcelable and sent through setRequestConfig; null clears it
     * there.
     */
    public final void setVideoOptions(DisplayOptions displayOptions) {
        videoOptions = displayOptions;
        try {
            if (remoteAd != null) {
                remoteAd.setRequestConfig(displayOptions == null ? null : new VideoOptionsParcelable(displayOptions));
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    /**
     * The first call builds and configures the remote view, and every call then sends the request.
     * Remote failures during building or loading are logged, not thrown.
     */
    public final void loadAd(AdRequestParams adRequestParams) {
        try {
            if (remoteAd == null) {
                // Reached only before the remote view exists. Missing sizes or a missing ad unit
                // id throw IllegalStateException here.
                if (adSizes == null || adUnitId == null) {
                    if (remoteAd == null) {
                        throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
                    }
                }
                Context context = container.getContext();
                AdSizeAdapter[] adSizeArr = adSizes;
                int i = adSizeMode;
                // The AdSize is built from all configured sizes, with the adaptive flag set by
                // adSizeMode, the same steps as createAdSizeInfo.
                AdSize adSize = new AdSize(context, adSizeArr);
                adSize.isAdaptive = isOrientationLandscape(i);
                AdSize createAdSizeInfo = adSize;
                // A size named "search_v2" is built by SearchAdTask, which does not receive
                // requestTracker. Every other size goes through BannerAdLoader.
                if ("search_v2".equals(adSize.name)) {
                    AdsComponent signalPipeline = AdLogger.getSignalPipeline();
                    String str = adUnitId;
                    remoteAd = (AdViewInterface) new SearchAdTask(signalPipeline, context, createAdSizeInfo, str).create(context, false);
                } else {
                    AdsComponent signalPipeline = AdLogger.getSignalPipeline();
                    String str = adUnitId;
                    AdapterCreator adapterLoader2 = requestTracker;
                    remoteAd = (AdViewInterface) new BannerAdLoader(signalPipeline, context, createAdSizeInfo, str, adapterLoader2).create(context, false);
                }
                // Replays stored state in a fixed order: the listener bridge always, each optional
                // handler only when non-null, and then the manual-impressions flag
                // unconditionally.
                remoteAd.setAdListener(new AdListenerBridge(internalListener));
                if (adListener != null) {
                    remoteAd.setFullScreenCallback(new AdClickListenerProxy(adListener));
                }
                if (videoEventListener != null) {
                    remoteAd.setVideoOptions(new ForwardingLogger(videoEventListener));
                }
                if (adMetadataListener != null) {
                    remoteAd.setVideoEventListener(new FullScreenCallbackAdapter(adMetadataListener));
                }
                if (adDisplayListener != null) {
                    // The provider holds no correlation id provider to hand on, so the view gets
                    // none, as the setter gives it.
                    remoteAd.setAdListenerWrapper(null);
                }
                if (videoOptions != null) {
                    remoteAd.setRequestConfig(new VideoOptionsParcelable(videoOptions));
                }
                remoteAd.setManualImpressionsEnabled(manualImpressions);
                // This has its own catch, so failing to fetch the view only logs and the load
                // below still runs.
                try {
                    ObjectWrapper appEventSink = remoteAd.getAppEventSink();
                    if (appEventSink != null) {
                        // Unwraps the remote object into a View and attaches it to the container.
                        // A null sink means nothing is added.
                        container.addView((View) ObjectWrapper2.unwrap(appEventSink));
                    }
                } catch (RemoteException e) {
                    AdsLog.warnWithLocation("#007 Could not call remote method.", e);
                }
            }
            // Later calls skip the building above and just send a new request. Class extras are
            // recorded only when the remote view returns true.
            if (remoteAd.loadAd(RequestParcelFactory.toParcel(container.getContext(), adRequestParams))) {
                requestTracker.setAdditionalParameters(adRequestParams.getClassExtras());
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    /**
     * Replaces the sizes without the once-only check and pushes a rebuilt AdSize to the remote
     * view if there is one. requestLayout runs even when there is no remote view or the call
     * fails.
     */
    public final void updateAdSizes(AdSizeAdapter... adSizeArr) {
        adSizes = adSizeArr;
        try {
            if (remoteAd != null) {
                remoteAd.setAdSize(createAdSizeInfo(container.getContext(), adSizes, adSizeMode));
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
        container.requestLayout();
    }

    /**
     * Used as the adaptive flag: mode 1 gives true, and mode 0 or any other value gives false.
     */
    public static boolean isOrientationLandscape(int i) {
        return i == 1;
    }

    /**
     * Returns null before the first load or when the remote call fails.
     */
    public final VideoController getVideoController() {
        if (remoteAd == null) {
            return null;
        }
        try {
            return remoteAd.getVideoController();
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
        return null;
    }

    /**
     * Builds the AdSize from the sizes and the mode, the same way loadAd does inline.
     */
    public static AdSize createAdSizeInfo(Context context, AdSizeAdapter[] adSizeAdapters, int i) {
        AdSize adSize = new AdSize(context, adSizeAdapters);
        adSize.isAdaptive = isOrientationLandscape(i);
        return adSize;
    }

    public static ImageSource getVideoEventsOf(AdViewController adViewController) {
        return adViewController.videoEvents;
    }
}

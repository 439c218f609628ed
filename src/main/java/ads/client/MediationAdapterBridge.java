/*
 * Routes each IMediationAdapter call to whichever adapter API the wrapped object implements,
 * tested with instanceof in a fixed order, and turns the JSON server parameters into a Bundle with
 * toBundle on every call. Banner and interstitial loads try the listener API first, then
 * UnifiedAdapterBase, and fail the load otherwise. The rewarded calls (initialize, loadAd,
 * showVideo, isInitialized) act only for a MediationRewardedVideoAdAdapter. The nested
 * RewardedVideoEvents forwards a rewarded adapter's callbacks to an AdEventCallbacks and starts
 * the load once initialization succeeds. Lifecycle calls reach only a MediationAdapterBase.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.Iterator;

import ads.mediation.MediationAdapterBase;
import ads.mediation.UnifiedAdapterBase;
import ads.rewarded.MediationReward;
import ads.rewarded.RewardedMediation;
import ipc.objectwrapper.ObjectWrapper2;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A network's adapter (the class that the ad response names, created by AdapterCreator) behind the
 * IMediationAdapter interface. The string that the loaders pass after the request is the
 * adapter's server parameters as JSON text (AdResponse.data); they reach the adapter as a Bundle,
 * with the extras that the app stored under the adapter's class name. An adapter of the listener
 * API reports to an AdListenerForwarder, one of the newer API to a MediationAdapterWrapper; both
 * hand its events to the listener of the load, and a rewarded video adapter reports to a
 * RewardedVideoListenerAdapter over the load's callback, or, loaded as an interstitial, to a
 * RewardedVideoEvents over the load's listener. A format that the adapter has no call for fails at
 * once through that listener.
 */
public final class MediationAdapterBridge extends AdapterBridgeBase {
    /** A MediationAdapterBase or a UnifiedAdapterBase. */
    public final Object adapter;

    /**
     * The two constructors restrict adapter to one of the two base types; the load methods then
     * test it for the narrower adapter interfaces.
     */
    public MediationAdapterBridge(MediationAdapterBase adapter) {
        this.adapter = adapter;
    }

    public MediationAdapterBridge(UnifiedAdapterBase adapter) {
        this.adapter = adapter;
    }

    /** Each value as text; null gives an empty Bundle. */
    public static Bundle toBundle(String serverParameters) {
        // Always a new Bundle, so no two calls share one.
        Bundle bundle = new Bundle();
        if (serverParameters == null) {
            return bundle;
        }
        try {
            // Every top-level value is stored as a string: {"zone":"top","slot":2} gives zone
            // "top" and slot "2".
            JSONObject json = new JSONObject(serverParameters);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                bundle.putString(key, json.getString(key));
            }
        } catch (JSONException e) {
            // Malformed text becomes an unchecked IllegalArgumentException whose message includes
            // the text and whose cause is the JSONException.
            throw new IllegalArgumentException("Server parameters are not JSON: " + serverParameters, e);
        }
        return bundle;
    }

    public final Bundle getNetworkExtras(AdRequestParcel request) {
        // Extras are looked up under the wrapped adapter's fully qualified class name; with no
        // entry under that key, the result is null.
        return request.customTargeting.getBundle(adapter.getClass().getName());
    }

    @Override
    public final void loadBannerAd(ObjectWrapper contextWrapper, AdRequestParcel request, String serverParameters, AdEventCallbacks listener) {
        Context context = ObjectWrapper2.unwrap(contextWrapper);
        // The listener API is tested first, so an adapter that is both kinds is driven through
        // requestBannerAd.
        if (adapter instanceof MediationBannerAdapter) {
            ((MediationBannerAdapter) adapter).requestBannerAd(context, new AdListenerForwarder(listener), toBundle(serverParameters), getNetworkExtras(request));
        } else if (adapter instanceof UnifiedAdapterBase) {
            ((UnifiedAdapterBase) adapter).loadBannerAd(context, toBundle(serverParameters), getNetworkExtras(request), new MediationAdapterWrapper(this, listener));
        } else {
            failToLoad(listener);
        }
    }

    @Override
    public final void loadAdWithSize(ObjectWrapper contextWrapper, AdRequestParcel request, String serverParameters, AdEventCallbacks listener) {
        Context context = ObjectWrapper2.unwrap(contextWrapper);
        // The order decides: listener API, then UnifiedAdapterBase, then a rewarded video adapter,
        // which is only initialized here. toBundle runs twice, so the events object and initialize
        // get separate but equal Bundles, and RewardedVideoEvents starts the load once
        // initialization succeeds.
        if (adapter instanceof MediationInterstitialAdapter) {
            ((MediationInterstitialAdapter) adapter).requestInterstitialAd(context, new AdListenerForwarder(listener), toBundle(serverParameters), getNetworkExtras(request));
        } else if (adapter instanceof UnifiedAdapterBase) {
            ((UnifiedAdapterBase) adapter).loadInterstitialAd(context, toBundle(serverParameters), getNetworkExtras(request), new MediationAdapterWrapper(this, listener));
        } else if (adapter instanceof MediationRewardedVideoAdAdapter) {
            ((MediationRewardedVideoAdAdapter) adapter).initialize(context, new RewardedVideoEvents(listener, toBundle(serverParameters), getNetworkExtras(request)),
                    toBundle(serverParameters), getNetworkExtras(request));
        } else {
            failToLoad(listener);
        }
    }

    /**
     * A rewarded video adapter's events for the interstitial's listener of the load (the rewarded
     * AdManager's, through AdRequestHandler): once initialized the adapter loads, and its events go
     * on as the component's listener (PlaybackCallbackAdapter) pairs them with the ad's event
     * notifier, as AdEventListener's do for RewardedVideoListenerAdapter: the video's start as
     * onVideoEnd, its completion as onRewardedAdClosed and the reward as onUserEarnedReward.
     */
    static final class RewardedVideoEvents implements RewardedMediation.Listener {
        final AdEventCallbacks listener;
        /**
         * Kept so the load after initialization uses the same parameters the adapter was
         * initialized with.
         */
        final Bundle serverParameters;
        final Bundle networkExtras;

        RewardedVideoEvents(AdEventCallbacks listener, Bundle serverParameters, Bundle networkExtras) {
            this.listener = listener;
            this.serverParameters = serverParameters;
            this.networkExtras = networkExtras;
        }

        private interface Event {
            void sendTo(AdEventCallbacks listener) throws RemoteException;
        }

        /**
         * A RemoteException from the listener is logged and dropped, so one failed event does not
         * end the adapter's callback; other exceptions propagate.
         */
        private void send(Event event) {
            try {
                event.sendTo(listener);
            } catch (RemoteException e) {
                AdsLog.warnWithLocation("#007 Could not call remote method.", e);
            }
        }

        @Override
        public void onInitializationSucceeded(MediationRewardedVideoAdAdapter adapter) {
            // The load starts here, after initialize, with the saved Bundles; nothing is sent to
            // the listener.
            adapter.loadAd(serverParameters, networkExtras);
        }

        @Override
        public void onAdLoaded(MediationRewardedVideoAdAdapter adapter) {
            send(AdEventCallbacks::onAdLoaded);
        }

        @Override
        public void onAdFailedToLoad(MediationRewardedVideoAdAdapter adapter, int errorCode) {
            // The adapter's error code reaches the listener unchanged.
            send(listener -> listener.onAdFailedToLoad(errorCode));
        }

        @Override
        public void onAdOpened(MediationRewardedVideoAdAdapter adapter) {
            send(AdEventCallbacks::onAdOpened);
        }

        @Override
        public void onVideoStarted(MediationRewardedVideoAdAdapter adapter) {
            send(AdEventCallbacks::onVideoEnd);
        }

        @Override
        public void onVideoCompleted(MediationRewardedVideoAdAdapter adapter) {
            send(AdEventCallbacks::onRewardedAdClosed);
        }

        /** A null reward is one of no type, as RewardedVideoListenerAdapter tells it. */
        @Override
        public void onRewarded(MediationRewardedVideoAdAdapter adapter, MediationReward reward) {
            // For example, a reward of type coins and amount 10 becomes Reward("coins", 10), while
            // null becomes Reward("", 1).
            send(listener -> listener.onUserEarnedReward(reward != null
                    ? new RewardedCallbackForwarder.Reward(reward.getType(), reward.getAmount()) : new RewardedCallbackForwarder.Reward("", 1)));
        }

        @Override
        public void onAdLeftApplication(MediationRewardedVideoAdAdapter adapter) {
            send(AdEventCallbacks::onAdLeftApplication);
        }

        @Override
        public void onAdClosed(MediationRewardedVideoAdAdapter adapter) {
            send(AdEventCallbacks::onAdClosed);
        }

        @Override
        public void onAdMetadataChanged(Bundle metadata) {
            send(listener -> listener.onAdMetadata(metadata));
        }
    }

    /** The interstitial with the ad's JSON (AdRequestHandler's call), which no network adapter takes. */
    @Override
    public final void loadAppOpenAd(ObjectWrapper contextWrapper, AdRequestParcel request, String serverParameters, String adJson, AdEventCallbacks listener) {
        // The request, parameters and listener go through unchanged, so every branch of
        // loadAdWithSize, including the failure, applies.
        loadAdWithSize(contextWrapper, request, serverParameters, listener);
    }

    /** A rewarded video adapter is initialized with the load's callback as its listener, before it loads. */
    @Override
    public final void loadInterstitialAd(ObjectWrapper contextWrapper, AdRequestParcel request, String unitId, ServiceCallback callback, String serverParameters) {
        // unitId is not read, and an adapter of any other kind receives no call here.
        if (adapter instanceof MediationRewardedVideoAdAdapter) {
            ((MediationRewardedVideoAdAdapter) adapter).initialize(ObjectWrapper2.unwrap(contextWrapper),
                    new RewardedVideoListenerAdapter(callback), toBundle(serverParameters), getNetworkExtras(request));
        }
    }

    @Override
    public final boolean isInitialized() {
        // Any adapter other than a rewarded video one counts as initialized.
        return !(adapter instanceof MediationRewardedVideoAdAdapter) || ((MediationRewardedVideoAdAdapter) adapter).isInitialized();
    }

    @Override
    public final void loadAd(AdRequestParcel request, String serverParameters) {
        // Fresh Bundles are built from the server parameters and the request's extras; other
        // adapters ignore the call.
        if (adapter instanceof MediationRewardedVideoAdAdapter) {
            ((MediationRewardedVideoAdAdapter) adapter).loadAd(toBundle(serverParameters), getNetworkExtras(request));
        }
    }

    @Override
    public final void showVideo() {
        if (adapter instanceof MediationRewardedVideoAdAdapter) {
            ((MediationRewardedVideoAdAdapter) adapter).showVideo();
        }
    }

    @Override
    public final ObjectWrapper getWrappedObject() {
        // Only a banner adapter has a view; for every other adapter the result wraps null.
        return ObjectWrapper2.wrap(adapter instanceof MediationBannerAdapter ? ((MediationBannerAdapter) adapter).getBannerView() : null);
    }

    @Override
    public final void showInterstitial() {
        // showInterstitial falls back to showVideo, so a rewarded video adapter loaded as an
        // interstitial shows its video, and any other adapter shows nothing.
        if (adapter instanceof MediationInterstitialAdapter) {
            ((MediationInterstitialAdapter) adapter).showInterstitial();
        } else if (adapter instanceof UnifiedAdapterBase) {
            ((UnifiedAdapterBase) adapter).showInterstitial();
        } else {
            showVideo();
        }
    }

    @Override
    public final void destroy() {
        // Lifecycle calls reach only a MediationAdapterBase; pause and resume follow the same
        // rule, so a UnifiedAdapterBase gets none of them.
        if (adapter instanceof MediationAdapterBase) {
            ((MediationAdapterBase) adapter).onDestroy();
        }
    }

    @Override
    public final void pause() {
        if (adapter instanceof MediationAdapterBase) {
            ((MediationAdapterBase) adapter).onPause();
        }
    }

    @Override
    public final void resume() {
        if (adapter instanceof MediationAdapterBase) {
            ((MediationAdapterBase) adapter).onResume();
        }
    }
}

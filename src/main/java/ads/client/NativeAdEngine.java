/*
 * Acts as a native ad's adapter: a click (setCustomData) or an impression (validateBundle)
 * schedules one ping per response url on the background executor and then notifies listener. pause
 * resets an unconfirmed click, and release and clear drop the remote callbacks.
 */
package ads.client;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * The AdAdapter behind a served native ad, and the ad's load result (its component fills the
 * LoadResult fields, NativeAdEngineFactory): a click or an impression pings the response's click or
 * impression urls and tells the loader's listener, which AdLoader2 gives it when it hands the ad on.
 * The ad as the caller gets it is its NativeAdData.
 */
public final class NativeAdEngine extends RenderedView implements AdAdapter {
    public final AdResponse response;
    public final Provider2<NativeAdData> nativeAd;
    /**
     * This stays null until a listener is assigned, and click and impression reports skip it until
     * then.
     */
    @Nullable
    public AdListenerHolder listener;
    public final SessionChannel pinger = new SessionChannel(null);
    @Nullable
    public UnconfirmedClickListener2 unconfirmedClickListener;
    @Nullable
    public AdEventRemote eventListener;

    public NativeAdEngine(AdResponse response, Provider2<NativeAdData> nativeAd) {
        this.response = response;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void setCustomData(Bundle bundle) {
        for (String url : response.clickUrls) {
            // Each url gets its own task, and the listener below is notified without waiting for
            // the pings.
            Singletons.backgroundExecutor.execute(() -> pinger.send(url));
        }
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public final boolean validateBundle(Bundle bundle) {
        for (String url : response.impressionUrls) {
            Singletons.backgroundExecutor.execute(() -> pinger.send(url));
        }
        if (listener != null) {
            listener.onAdImpression();
        }
        // This always returns true and never reads the bundle.
        return true;
    }

    @Override
    public final void applyBundle(Bundle bundle) {
    }

    @Override
    public final void setCallback(UnconfirmedClickListener2 listener) {
        unconfirmedClickListener = listener;
    }

    @Override
    public final void pause() {
        if (unconfirmedClickListener != null) {
            try {
                // A RemoteException from the far side is logged and dropped, so pause still
                // returns normally.
                unconfirmedClickListener.onUnconfirmedClickReset();
            } catch (android.os.RemoteException e) {
                AdsLog.warnWithLocation("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void setListener(AdEventRemote listener) {
        eventListener = listener;
    }

    @Override
    public final void release() {
        // After release neither callback is called again; clear drops only the unconfirmed-click
        // callback and keeps eventListener.
        unconfirmedClickListener = null;
        eventListener = null;
    }

    @Override
    public final AspectRatioProvider getAspectRatioProvider() {
        return null;
    }

    @Override
    public final void setEventHandler(Asset reason) {
    }

    @Override
    public final void clear() {
        unconfirmedClickListener = null;
    }
}

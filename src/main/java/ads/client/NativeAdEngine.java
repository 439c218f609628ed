package ads.client;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * The AdAdapter behind a served native ad: a click or an impression pings the response's click or
 * impression urls and tells the caller's ad listener.
 */
public final class NativeAdEngine implements AdAdapter {
    public final AdResponse response;
    @Nullable
    public final AdEventListener5 listener;
    public final SessionChannel pinger = new SessionChannel(null);
    @Nullable
    public UnconfirmedClickListener2 unconfirmedClickListener;
    @Nullable
    public AdEventRemote eventListener;

    public NativeAdEngine(AdResponse response, @Nullable AdEventListener5 listener) {
        this.response = response;
        this.listener = listener;
    }

    @Override
    public final void setCustomData(Bundle bundle) {
        for (String url : response.clickUrls) {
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

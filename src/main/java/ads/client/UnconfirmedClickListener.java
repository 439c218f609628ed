package ads.client;

import android.os.RemoteException;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import app.signature.time.Clock;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Tracks clicks on a clickable view and reports one-point-five (unconfirmed) clicks.
 */
public final class UnconfirmedClickListener implements View.OnClickListener {

    @Nullable
    @VisibleForTesting
    public WeakReference<View> clickableView;
    public final AdEvent webView;

    @Nullable
    @VisibleForTesting
    public Long clickTimestamp;
    @Nullable
    @VisibleForTesting
    public String clickMessage;

    @Nullable
    public MessageHandler2 jsListener;
    /**
     * The callback to notify when an unconfirmed click is observed.
     */
    @Nullable
    public UnconfirmedClickListener2 unconfirmedCallback;
    public final Clock clock;

    public UnconfirmedClickListener(AdEvent webView, Clock clock) {
        this.webView = webView;
        this.clock = clock;
    }

    /**
     * Sends a one-point-five click message if the tracked view was clicked.
     */

    @Override
    public final void onClick(View view) {
        if (clickableView != null && clickableView.get() == view) {
            if (clickMessage != null && clickTimestamp != null) {
                Map<String, String> object = new HashMap<>();
                object.put("id", clickMessage);
                object.put("time_interval", String.valueOf(clock.now() - clickTimestamp));
                object.put("messageType", "onePointFiveClick");
                webView.dispatchMessage("sendMessageToNativeJs", object);
            }
            clearClickState();
        }
    }

    /**
     * Clears the click state and notifies the callback of an unconfirmed click.
     */
    public final void reportUnconfirmedClick() {
        if (unconfirmedCallback == null) {

            return;
        }
        if (clickTimestamp == null) {

            return;
        }
        clearClickState();

        try {
            unconfirmedCallback.onUnconfirmedClickReset();
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    /**
     * Sets the callback for unconfirmed clicks and registers a new "/unconfirmedClick" handler,
     * replacing the previous one.
     *
     * @param callback callback to receive one-point-five click events.
     */
    public final void setListener(UnconfirmedClickListener2 callback) {
        this.unconfirmedCallback = callback;
        if (this.jsListener != null) {
            webView.removeListener("/unconfirmedClick", this.jsListener);
        }

        jsListener = new UnconfirmedClickHandler(this, callback);

        webView.addListener("/unconfirmedClick", jsListener);
    }

    @Nullable
    public final UnconfirmedClickListener2 getUnconfirmedCallback() {
        return unconfirmedCallback;
    }

    /**
     * Removes the click message, click timestamp, and clickable view, in order to stop tracking the
     * previous clicks.
     */
    public final void clearClickState() {
        clickMessage = null;
        clickTimestamp = null;
        if (clickableView == null) {
            return;
        }
        View view = clickableView.get();
        if (view == null) {
            return;
        }
        view.setClickable(false);
        view.setOnClickListener(null);
        clickableView = null;
    }
}

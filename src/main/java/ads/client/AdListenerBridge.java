/*
 * Receives binder transactions and turns each transaction code into a call on the wrapped app-side
 * AdListener. dispatchTransaction decodes the code, reads the failure's int argument when there is
 * one, and calls the matching method of this class, which passes the event to the listener
 * unchanged.
 */
package ads.client;

import android.os.Parcel;

import app.ads.core.AdListener;

/** Serves IAdListener for the app's AdListener: each event that AdListenerProxy3 sends reaches it. */
public final class AdListenerBridge extends BinderBase implements AdEventListener5 {
    public final AdListener listener;

    public AdListenerBridge(AdListener listener) {
        // The descriptor given to BinderBase names the interface that this binder serves.
        super("com.google.android.gms.ads.internal.client.IAdListener");
        this.listener = listener;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes 1 to 7 map, in order, to closed, failed to load, left application, loaded, opened,
        // clicked and impression, and any sender must use the same numbering. For example, code 2
        // reads one int from data, so a transaction with code 2 carrying 3 calls
        // onAdFailedToLoad(3).
        switch (code) {
            case 1:
                onAdClosed();
                break;
            case 2:
                onAdFailedToLoad(data.readInt());
                break;
            case 3:
                onAdLeftApplication();
                break;
            case 4:
                onAdLoaded();
                break;
            case 5:
                onAdOpened();
                break;
            case 6:
                onAdClicked();
                break;
            case 7:
                onAdImpression();
                break;
            default:
                // An unknown code returns false and writes nothing to reply.
                return false;
        }
        // Every handled code writes the no-exception header, and none of them returns data.
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onAdClosed() {
        listener.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        listener.onAdFailedToLoad(errorCode);
    }

    @Override
    public final void onAdLeftApplication() {
        listener.onAdLeftApplication();
    }

    @Override
    public final void onAdLoaded() {
        listener.onAdLoaded();
    }

    @Override
    public final void onAdOpened() {
        listener.onAdOpened();
    }

    @Override
    public final void onAdClicked() {
        listener.onAdClicked();
    }

    @Override
    public final void onAdImpression() {
        listener.onAdImpression();
    }
}

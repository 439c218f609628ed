/*
 * Relays both unconfirmed-click events from the listener stub, unchanged, to a
 * NativeAd.UnconfirmedClickCallback; UnifiedNativeAd installs one on the remote ad in
 * setUnconfirmedClickListener.
 */
package ads.client;

import app.nativead.model.NativeAd;

public final class ForwardingContentCallback extends UnconfirmedClickListenerStub {
    public final NativeAd.UnconfirmedClickCallback callback;

    public ForwardingContentCallback(NativeAd.UnconfirmedClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onUnconfirmedClick(String str) {
        this.callback.onUnconfirmedClick(str);
    }

    @Override
    public final void onUnconfirmedClickReset() {
        this.callback.onUnconfirmedClickReset();
    }
}

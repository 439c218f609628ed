/*
 * Bridges custom-template ad loads to a Tagged.ReadyListener: each loaded NativeCustomTemplateAd
 * is converted through CustomTemplateAdWrapper.getInstance and handed to onReady.
 */
package ads.client;

import app.nativead.model.Tagged;

@RuntimeMarker
public final class ForwardingCallbackWrapper extends CustomTemplateCallbackStub {
    public final Tagged.ReadyListener listener;

    public ForwardingCallbackWrapper(Tagged.ReadyListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onTemplateAdLoaded(NativeCustomTemplateAd nativeCustomTemplateAd) {
        this.listener.onReady(CustomTemplateAdWrapper.getInstance(nativeCustomTemplateAd));
    }
}

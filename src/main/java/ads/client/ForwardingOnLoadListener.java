/*
 * Receives app-install ad loads through setCallback and passes each ad, wrapped in a NativeAdImpl,
 * to the stored NewsItem.UpdateCallback's onUpdate.
 */
package ads.client;

import app.nativead.model.NewsItem;

@RuntimeMarker
public final class ForwardingOnLoadListener extends AppInstallAdLoadedListenerStub {
    public final NewsItem.UpdateCallback callback;

    public ForwardingOnLoadListener(NewsItem.UpdateCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void setCallback(NativeAppInstallAd ad) {
        this.callback.onUpdate(new NativeAdImpl(ad));
    }
}

/*
 * When the consent callback fires, asks the RTB adapter behind the result to show its interstitial
 * in the given context and reports a refused show to the ResponseBinder; the muted flag is not
 * used.
 */
package ads.client;

import android.content.Context;

import ipc.objectwrapper.ObjectWrapper2;

/**
 * Shows an interstitial that an RTB adapter loaded (RtbInterstitialLoader's), when the ad's renderer
 * is told to show it; a show that the adapter refuses goes to the ad's ResponseBinder.
 */
public final class AdapterLoadCallback implements ConsentCallback {
    public final AdapterLoaderResult result;
    public final ResponseBinder receiver;

    public AdapterLoadCallback(AdapterLoaderResult result, ResponseBinder receiver) {
        this.result = result;
        this.receiver = receiver;
    }

    @Override
    public final void onResult(boolean muted, Context appContext) {
        // The context is wrapped for the adapter's interface; a false return, not an exception, is
        // what triggers onShowFailed.
        if (!((IAdLoaderService) result.adapter).showInterstitial(ObjectWrapper2.wrap(appContext))) {
            receiver.onShowFailed();
        }
    }
}

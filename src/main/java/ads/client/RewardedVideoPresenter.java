/*
 * Applies a boolean result to the loaded mediation adapter as its mute state, then asks the
 * adapter to show the video. A failed remote call is logged rather than thrown.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;

/**
 * A Presenter for the Rewarded Video Ad.
 */
public final class RewardedVideoPresenter implements ConsentCallback {

    public final AdapterLoaderResult adWrapper;

    public RewardedVideoPresenter(final AdapterLoaderResult adWrapper) {
        this.adWrapper = adWrapper;
    }

    @Override
    public final void onResult(final boolean result, final Context context) {
        // Mute is set before showVideo, so playback starts in the chosen state. If setMuted
        // throws, showVideo is not attempted.
        try {
            ((MediationAdapter) adWrapper.adapter).setMuted(result);
            ((MediationAdapter) adWrapper.adapter).showVideo();
        } catch (RemoteException error) {
            AdsLog.warn("Cannot show rewarded video.", error);
        }
    }
}

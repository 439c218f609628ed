/*
 * Passes a metadata change on only when the ad impl reports that it has loaded and a listener is
 * present; a change that comes before the load is dropped, not queued.
 */
package ads.client;

/**
 * A rewarded video ad's (RewardedVideoAdImpl) metadata listener as its AdMetadataListenerHolder
 * holds it: tells the app's listener that the metadata is ready, once the ad has loaded.
 */
public final class AdMetadataCallback extends OnAdMetadataChangedListenerStub {
    public final RewardedVideoAdImpl adImpl;
    public final EventNotifier2 listener;

    public AdMetadataCallback(RewardedVideoAdImpl adImpl, EventNotifier2 listener) {
        this.adImpl = adImpl;
        this.listener = listener;
    }

    @Override
    public final void onAdMetadataChanged() {
        // adLoaded is read again on each change, so the first change after the load goes through.
        if (adImpl.adLoaded && listener != null) {
            listener.notifyReady();
        }
    }
}

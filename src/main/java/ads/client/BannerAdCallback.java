/*
 * Completion callback for a banner load started by BannerAdManagerShim. Both outcomes lock the
 * shim and clear its pending load first. A failure reports an error code to the ad listener and
 * schedules another try after 60. A success destroys the previous ad, shows the new entry's view
 * in the ad frame and schedules a refresh using the entry's own interval.
 */
package ads.client;

public final class BannerAdCallback
        implements FutureCallback
{
    public final AdConfigs adConfigs;
    public final BannerAdManagerShim shim;

    public BannerAdCallback(BannerAdManagerShim shim, AdConfigs adConfigs) {
        this.shim = shim;
        this.adConfigs = adConfigs;
    }

    @Override
    public final void onFailure(Throwable t) {
        // Holding the shim's monitor keeps clearing, notifying and rescheduling atomic with
        // respect to other code synchronized on the same shim.
        synchronized (shim) {
            BannerAdManagerShim.setPendingLoad(shim, null);
            adConfigs.getAdListener().onAdFailedToLoad(ErrorCodeException.errorCodeOf(t));
            BannerAdManagerShim.getRefreshScheduler(shim).scheduleRefresh(60);

            AdLog3.logException(t, "BannerAdManagerShim.onFailure");
        }
    }

    @Override
    public final void onSuccess(Object value) {
        ConfigEntry entry = (ConfigEntry) value;
        synchronized (shim) {
            BannerAdManagerShim.setPendingLoad(shim, null);

            // The old ad is destroyed before the new entry replaces it.
            if (BannerAdManagerShim.getCurrentAd(shim) != null) {
                BannerAdManagerShim.getCurrentAd(shim).destroy();
            }
            BannerAdManagerShim.setCurrentAd(shim, entry);
            // Clearing the frame first leaves the new entry's view as its only child.
            BannerAdManagerShim.getAdFrame(shim).removeAllViews();
            BannerAdManagerShim.getAdFrame(shim).addView(entry.getView());
            entry.onShown();
            BannerAdManagerShim.getRefreshScheduler(shim).scheduleRefresh(
                    entry.getRefreshInterval());
        }
    }
}

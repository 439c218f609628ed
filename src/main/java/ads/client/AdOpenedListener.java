/*
 * Listener that acts only on the ad-opened callback: it reads the showable impression type from
 * the shared ad state when the call arrives. It tells the config handler the ad opened only when
 * that type is 0 or 1. The other five callbacks do nothing.
 */
package ads.client;

public final class AdOpenedListener implements AdEventListener6 {
    public final AdConfigHandler adConfig;
    public final AdResponse adState;

    public AdOpenedListener(AdConfigHandler adConfig, AdResponse adState) {
        this.adConfig = adConfig;
        this.adState = adState;
    }

    @Override
    public final void onAdOpened() {
        int i = adState.showableImpressionType;
        if (i == 0 || i == 1) {
            adConfig.notifyOpened();
        }
    }

    @Override
    public final void onAppEvent(RemoteRewardItem remoteRewardItem, String str, String str2) {
    }

    @Override
    public final void onAdClicked2() {
    }

    @Override
    public final void onAdExposed() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdLeftApplication() {
    }
}

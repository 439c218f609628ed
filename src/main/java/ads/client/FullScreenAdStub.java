/*
 * Implementation of RewardedVideoAdBase whose only state is the listener set through
 * setRewardedVideoAdListener. loadAd logs an error saying the required services are missing or out
 * of date. It then posts a RewardFailureNotifier built with this object to the main handler, which
 * gives that task a path to the stored listener through the static getListener. Every other call
 * returns an empty, null or false value or does nothing.
 */
package ads.client;

import android.os.Bundle;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public final class FullScreenAdStub extends RewardedVideoAdBase {
    public RewardedAdListener listener;

    /**
     * Static accessor that lets code holding this object, such as a posted task, read the
     * listener; it is null until setRewardedVideoAdListener is called.
     */
    public static RewardedAdListener getListener(FullScreenAdStub fullScreenObj) {
        return fullScreenObj.listener;
    }

    @Override
    public final Bundle getAdMetadata() {
        return new Bundle();
    }

    @Override
    public final void setRewardedVideoAdListener(RewardedAdListener listener) {
        this.listener = listener;
    }

    @Override
    public final void loadAd(RewardedRequestParcel request) {
        // Logging happens at once on the caller's thread; the notifier runs separately when the
        // main handler processes it.
        AdsLog.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        AdUtils.MAIN_HANDLER.post(new RewardFailureNotifier(this));
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final void setImmersiveMode(boolean z) {
    }

    @Override
    public final void setUserId(String str) {
    }

    @Override
    public final void setAdMetadataListener(EventNotifier2 eventNotifier) {
    }

    @Override
    public final boolean isLoaded() {
        return false;
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void destroy(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void setRewardedAdSkuListener(RewardedAdSkuListener rewardedVideoListener) {
    }

    @Override
    public final void showAd(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void setCustomData(String str) {
    }

    @Override
    public final void pause(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void setPublisherData(String str) {
    }

    @Override
    public final void resume(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void show() {
    }
}

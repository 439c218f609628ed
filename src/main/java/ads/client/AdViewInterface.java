package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public interface AdViewInterface extends
    IInterface {
    void destroy();

    String getAdUnitId();

    String getMediationAdapterClassName();

    VideoController getVideoController();

    ObjectWrapper getAppEventSink();

    boolean isLoading();

    boolean isReady();

    void pause();

    void prepareAd();

    void resume();

    void setImmersiveMode(boolean enabled);

    void setManualImpressionsEnabled(boolean enabled);

    void setUserId(String userId);

    void showInterstitial();

    void stopLoading();

    AdEventListener getAdListenerInstance();

    void setAdListener(AdEventListener listener);

    void setAdListenerWrapper(ValueProvider provider);

    AdSize getAdSize();

    void setAdSize(AdSize size);

    void setAdUnit(AdUnitSource source, String name);

    void setAppEventListener(AppEventHandler handler);

    void setCustomData(String data);

    void setFullScreenCallback(AdClickCallback callback);

    void setAppEventsSink(RewardEventListener listener);

    PairEventListener getVideoOptions();

    void setVideoOptions(PairEventListener listener);

    void setContentFilter(ContentFilter filter);

    void setVideoEventListener(VideoEventListenerApi listener);

    void setVideoListener(VideoTextureLoader loader);

    boolean loadAd(AdRequestParcel request);

    String getMediationInfo();

    void setRequestConfig(VideoOptionsParcelable options);

    Bundle getAdMetadata();
}

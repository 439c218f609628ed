package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import OooO0o0.OooO0o.OooO0O0.OooO00o.OooO0OO.OooO00o;
import OooO0o0.OooO0o.OooO0O0.OooO00o.OooO0o0.OooO00o.o00Oo0;
import OooO0o0.OooO0o.OooO0O0.OooO00o.OooO0o0.OooO00o.xx1;

public interface AdViewInterface extends
    IInterface {
    void destroy();

    String getAdUnitId();

    String getMediationAdapterClassName();

    o00Oo0 getVideoController();

    OooO00o getAppEventSink();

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

    xx1 getAdSize();

    void setAdSize(xx1 size);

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

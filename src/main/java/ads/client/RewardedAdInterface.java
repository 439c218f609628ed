package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * Binder interface for a rewarded ad. Several listeners are passed as ObjectWrapper rather than as
 * typed interfaces, so their real type is fixed by the other side.
 */
public interface RewardedAdInterface extends IInterface {
    String getAdMediationName();

    Bundle getAdMetadata();

    void setImmersiveMode(boolean immersiveModeEnabled);

    void setUserId(String userId);

    void setOnPaidEventListener(RewardedAdListener listener);

    void setFullScreenContentCallback(EventNotifier2 notifier);

    boolean isLoaded();

    void destroy();

    void setAdListener(ObjectWrapper wrapper);

    void setRewardedAdCallback(RewardedAdEventListener listener);

    void setCallback(AdCallback callback);

    void setAppEventListener(ObjectWrapper wrapper);

    void setCustomData(String customData);

    void setOnAdMetadataListener(ObjectWrapper wrapper);

    void setServerSideVerificationUserId(String userId);

    void setImmersiveListener(ObjectWrapper wrapper);

    void pause();

    void resume();

    void show();
}

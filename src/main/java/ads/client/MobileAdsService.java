package ads.client;

import android.os.IInterface;

import java.util.List;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public interface MobileAdsService extends IInterface {
    void initialize();

    void setAdUnitId(String str);

    void setOnPaidEventListener(PaidEventListener listener);

    void setMuted(boolean bool);

    void registerCallback(ServiceLookup lookup);

    boolean isMuted();

    void setPluginName(String str);

    void setVolume(float f);

    String getVersion();

    List<FlagValueParcel> getAdapterStatuses();

    float getVolume();

    void showDebugView(ObjectWrapper objectWrapper, String str);

    void sendAppEvent(String str, ObjectWrapper objectWrapper);
}

/*
 * Binder-style service interface for mobile ads: initialization, user id, listeners, muting,
 * volume, request configuration, plugin version, app identifier, adapter statuses, the debug menu
 * and loading rewarded ads.
 */
package ads.client;

import android.os.IInterface;

import java.util.List;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public interface MobileAdsService extends IInterface {
    void initialize();

    void setUserId(String str);

    void addListener(ListenerHolder listener);

    void setAppMuted(boolean bool);

    void setRequestConfiguration(ServiceLookup lookup);

    boolean isMuted();

    void setPluginVersion(String str);

    void setVolume(float f);

    String getAppIdentifier();

    List<FlagValueParcel> getAdapterStatuses();

    float getVolume();

    void openDebugMenu(ObjectWrapper objectWrapper, String str);

    void loadRewardedAd(String str, ObjectWrapper objectWrapper);
}

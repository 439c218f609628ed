package ads.client;

import android.os.Bundle;
import android.os.IInterface;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * Binder interface, so calls may come from another process. Every event except onReceiveBundle
 * carries the wrapped object it concerns.
 */
public interface ServiceCallback extends IInterface {
    void onCancel(ObjectWrapper objectWrapper);

    void onConnected(ObjectWrapper objectWrapper);

    void onDisconnected(ObjectWrapper objectWrapper);

    void onFailure(ObjectWrapper objectWrapper, RewardItem rewardItem);

    void onFinish(ObjectWrapper objectWrapper);

    void onPause(ObjectWrapper objectWrapper);

    void onProgress(ObjectWrapper objectWrapper, int value);

    void onReceiveBundle(Bundle bundle);

    void onResume(ObjectWrapper objectWrapper);

    void onStart(ObjectWrapper objectWrapper);

    void onStatusChanged(ObjectWrapper objectWrapper, int value);

    void onStop(ObjectWrapper objectWrapper);
}

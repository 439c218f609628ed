package ads.client;

import android.os.IInterface;

import ipc.objectwrapper.ObjectWrapper;

public interface AdEventListener4 extends IInterface {
    void onAdEvent(ObjectWrapper adEvent);

    void onCustomEvent(String eventName);
}

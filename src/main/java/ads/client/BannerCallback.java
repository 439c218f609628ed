/*
 * A banner's callback over Binder: it takes wrapped ad events and custom events named by a string.
 */
package ads.client;

import android.os.RemoteException;
import android.os.IInterface;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public interface BannerCallback extends IInterface {
    void onAdEvent(ObjectWrapper adEvent);

    void onCustomEvent(String eventName) throws RemoteException;
}

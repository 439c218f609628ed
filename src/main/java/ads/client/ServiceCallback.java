/*
 * Callback interface that extends IInterface and receives lifecycle notifications, each carrying
 * an ObjectWrapper, plus a variant that takes a raw Bundle. onFinish and onProgress declare no
 * RemoteException, while the others do; onFailure also carries a RewardItem, and onProgress and
 * onStatusChanged also carry an int value.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

public interface ServiceCallback extends IInterface {
    void onCancel(ObjectWrapper objectWrapper) throws RemoteException;

    void onConnected(ObjectWrapper objectWrapper) throws RemoteException;

    void onDisconnected(ObjectWrapper objectWrapper) throws RemoteException;

    void onFailure(ObjectWrapper objectWrapper, RewardItem rewardItem) throws RemoteException;

    void onFinish(ObjectWrapper objectWrapper);

    void onPause(ObjectWrapper objectWrapper) throws RemoteException;

    void onProgress(ObjectWrapper objectWrapper, int value);

    void onReceiveBundle(Bundle bundle) throws RemoteException;

    void onResume(ObjectWrapper objectWrapper) throws RemoteException;

    void onStart(ObjectWrapper objectWrapper) throws RemoteException;

    void onStatusChanged(ObjectWrapper objectWrapper, int value) throws RemoteException;

    void onStop(ObjectWrapper objectWrapper) throws RemoteException;
}

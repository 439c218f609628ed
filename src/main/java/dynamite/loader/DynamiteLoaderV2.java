/*
 * Second version of the loader Binder interface, whose module-creation calls take an extra
 * ObjectWrapper after the integer argument; DynamiteLoaderV2Proxy implements it.
 */
package dynamite.loader;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

import android.os.IInterface;
import android.os.RemoteException;

public interface DynamiteLoaderV2 extends IInterface {

    ObjectWrapper createModule(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException;

    ObjectWrapper createModuleFallback(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException;
}

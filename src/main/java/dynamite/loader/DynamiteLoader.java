/*
 * Binder interface for a module loader that is asked for versions and modules by name, with
 * objects passed and returned across processes as ObjectWrapper handles; DynamiteLoaderProxy
 * implements it.
 */
package dynamite.loader;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

import android.os.IInterface;
import android.os.RemoteException;

public interface DynamiteLoader extends IInterface {

    ObjectWrapper createModule(ObjectWrapper objectWrapper, String str, int i) throws RemoteException;

    int getLocalVersion(ObjectWrapper objectWrapper, String str, boolean z) throws RemoteException;

    int getRemoteVersion(ObjectWrapper objectWrapper, String str, boolean z) throws RemoteException;

    ObjectWrapper createModuleFallback(ObjectWrapper objectWrapper, String str, int i) throws RemoteException;

    int getVersion() throws RemoteException;
}

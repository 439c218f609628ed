/*
 * Both calls may cross processes, so each one can throw RemoteException. hashCodeValue is a
 * separate call from Object.hashCode.
 */
package app.signature.internal;

import android.os.IInterface;
import android.os.RemoteException;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/** A signing certificate that may stand in another process: its bytes, wrapped, and its hash. */
public interface RemoteCertificate extends IInterface {

    ObjectWrapper getRemoteCertificate() throws RemoteException;

    int hashCodeValue() throws RemoteException;
}

/*
 * A binder interface with one call; a failure of the binder reaches the caller as RemoteException.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder listener that the ad loader builder takes at code 14 (native config template "7"); the
 * loader tells it a load's error code.
 */
public interface LoggerImpl extends IInterface {
    void reportError(int errorCode) throws RemoteException;
}

/*
 * Both methods declare RemoteException, the exception that binder calls throw, so implementations
 * may forward the outcome across processes.
 */
package ads.client;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/** The client's listener of a call: the result's file descriptor, or the error. */
public interface ClientResultListener {
    void onResult(ParcelFileDescriptor result) throws RemoteException;

    void onError(ErrorInfo error) throws RemoteException;
}

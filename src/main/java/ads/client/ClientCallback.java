/*
 * Forwards a future's outcome to a ClientResultListener. On success the result is cast to
 * ParcelFileDescriptor and passed to onResult; on failure an ErrorInfo carrying the throwable's
 * error code goes to onError. A RemoteException from either call is logged verbosely, not
 * rethrown.
 */
package ads.client;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

// Calls back to the client.
public final class ClientCallback implements FutureCallback {
  public final ClientResultListener callback;

  public ClientCallback(
      LoaderContext externalContext, ClientResultListener callback) {
    this.callback = callback;
  }

  @Override
  public void onFailure(Throwable t) {
    try {
      callback.onError(ErrorInfo.create(t, ErrorCodeException.errorCodeOf(t)));
    } catch (RemoteException e) {
      AdLog.logVerbose(new StringBuilder("Service can't call client").toString(), e);
    }
  }

  @Override
  public void onSuccess(Object result) {
    ParcelFileDescriptor toReturn = (ParcelFileDescriptor) result;

    try {
      callback.onResult(toReturn);
    } catch (RemoteException e) {
      AdLog.logVerbose(new StringBuilder("Service can't call client").toString(), e);
    }
  }
}

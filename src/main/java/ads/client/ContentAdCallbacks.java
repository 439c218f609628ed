/*
 * Declares a binder callback interface with a completion signal and an error signal that carries a
 * message.
 */
package ads.client;

import android.os.RemoteException;
import android.os.IInterface;

public interface ContentAdCallbacks extends IInterface {
  public void onComplete();

  public void onError(String errorMessage) throws RemoteException;
}

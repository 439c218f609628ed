/*
 * Relays a load failure code to the ad listener first and then, when one is present, to the remote
 * logger. Because of this order, the listener is notified even if the remote call fails.
 */
package ads.client;

import android.os.RemoteException;

public final class RemoteCodeReporter implements ErrorCallback2 {

   public final AdListenerHolder listener;
   public final LoggerImpl remoteCallback;

   public RemoteCodeReporter(AdListenerHolder listener, LoggerImpl remoteCallback) {
      this.listener = listener;
      this.remoteCallback = remoteCallback;
   }

   @Override
   public final void onError(int cause) {
      AdListenerHolder listener = this.listener;
      LoggerImpl remoteCallback = this.remoteCallback;
      listener.onAdFailedToLoad(cause);
      if (remoteCallback != null) {
         try {
            remoteCallback.reportError(cause);
         } catch (RemoteException e) {
            // A RemoteException is only logged here, so it never propagates out of onError.
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
         }

      }
   }
}

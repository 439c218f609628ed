/*
 * Runnable that reports a failed ad load: it turns the stored LoadError into an error code with
 * RequestConverter and passes it to onAdFailedToLoad on the listener obtained from the stored
 * MediationAdListener.
 */
package ads.client;

import android.os.RemoteException;

import ads.legacy.LoadError;

public final class RemoteCallTask implements Runnable {
    
    public final MediationAdListener sService;
    public final LoadError mRequest;

    public RemoteCallTask(MediationAdListener service,
              LoadError request) {
        sService = service;
        mRequest = request;
    }

    @Override
    public final void run() {
        try {
            // A RemoteException from the remote call is logged as a warning and swallowed, so run
            // returns normally.
            MediationAdListener.getListener(sService).onAdFailedToLoad(RequestConverter.toErrorCode(mRequest));
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }
}

/*
 * Runnable that reports a load failure to a mediation listener. run converts the stored LoadError
 * to an error code and calls onAdFailedToLoad. If the remote call fails, it logs a warning instead
 * of throwing.
 */
package ads.client;

import android.os.RemoteException;

import ads.legacy.LoadError;

public final class RemoteCallRunnable implements Runnable {

    public final MediationAdListener service;

    public final LoadError request;

    public RemoteCallRunnable(MediationAdListener service, LoadError request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            MediationAdListener.getListener(service).onAdFailedToLoad(RequestConverter.toErrorCode(request));
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }
}

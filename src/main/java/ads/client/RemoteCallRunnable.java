package ads.client;

import android.os.RemoteException;

import sdk.AdRequest;

/**
 * Wraps the remote load call so it can run on another thread; a RemoteException is logged and
 * never rethrown.
 */
public final class RemoteCallRunnable implements Runnable {

    public final MediationAdListener service;

    public final AdRequest request;

    public RemoteCallRunnable(MediationAdListener service, AdRequest request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            service.getListener().loadAd(RequestConverter.toErrorCode(request));
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }
}

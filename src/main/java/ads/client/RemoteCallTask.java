package ads.client;

import android.os.RemoteException;

import ads.common.AdResult;

public final class RemoteCallTask implements Runnable {
    
    public final MediationAdListener sService;
    public final AdResult mRequest;

    public RemoteCallTask(MediationAdListener service,
              AdResult request) {
        sService = service;
        mRequest = request;
    }

    @Override
    public final void run() {
        try {
            MediationAdListener.getListener(sService).onAdFailedToLoad(RequestConverter.toErrorCode(mRequest));
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }
}

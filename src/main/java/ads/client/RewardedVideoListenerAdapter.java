/*
 * Forwards rewarded-video mediation callbacks to a ServiceCallback. Each handler checks that it
 * runs on the main thread, logs a debug line, wraps the adapter in ObjectWrapper2 and calls one
 * delegate method. A RemoteException from the delegate is logged as a warning and swallowed, so no
 * handler throws it. The delegate method chosen for each event is fixed per handler and does not
 * follow the event name.
 */
package ads.client;

import androidx.annotation.Keep;

import android.os.Bundle;
import android.os.RemoteException;

import ads.rewarded.MediationReward;
import ads.rewarded.RewardedMediation;


import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdAdapter;

import ipc.objectwrapper.ObjectWrapper2;

@Keep
public final class RewardedVideoListenerAdapter implements RewardedMediation.Listener {
    /**
     * The ServiceCallback is supplied at construction and receives every forwarded event.
     */
    public final ServiceCallback delegate;

    public RewardedVideoListenerAdapter(ServiceCallback customEventListener) {
        this.delegate = customEventListener;
    }

    @Override
    public final void onAdClosed(MediationRewardedVideoAdAdapter mediationRewardedVideoAdAdapter) {
        // The main-thread check comes before the log line and before any delegate call.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdClosed.");
        try {
            // Closed events reach the delegate as onCancel.
            this.delegate.onCancel(ObjectWrapper2.wrap(mediationRewardedVideoAdAdapter));
        } catch (RemoteException e) {
            // The failure is logged and the callback returns normally, so the adapter never sees
            // the remote error.
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdFailedToLoad(MediationRewardedVideoAdAdapter mediationRewardedVideoAdAdapter, int i) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdFailedToLoad.");
        try {
            // The load error code i is forwarded unchanged beside the wrapped adapter.
            this.delegate.onStatusChanged(ObjectWrapper2.wrap(mediationRewardedVideoAdAdapter), i);
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdLeftApplication(MediationRewardedVideoAdAdapter mediationRewardedVideoAdAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdLeftApplication.");
        try {
            // Leaving the application reaches the delegate as onPause.
            this.delegate.onPause(ObjectWrapper2.wrap(mediationRewardedVideoAdAdapter));
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdLoaded(MediationRewardedVideoAdAdapter mediationRewardedVideoAdAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdLoaded.");
        try {
            // A successful load reaches the delegate as onStop.
            this.delegate.onStop(ObjectWrapper2.wrap(mediationRewardedVideoAdAdapter));
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdMetadataChanged(Bundle bundle) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdMetadataChanged.");
        try {
            // The metadata bundle is passed as is, without an ObjectWrapper2 wrapper.
            this.delegate.onReceiveBundle(bundle);
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdOpened(MediationRewardedVideoAdAdapter mediationRewardedVideoAdAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onAdOpened.");
        try {
            // Opening reaches the delegate as onConnected.
            this.delegate.onConnected(ObjectWrapper2.wrap(mediationRewardedVideoAdAdapter));
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onInitializationSucceeded(MediationRewardedVideoAdAdapter mediationRewardedVideoAdAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onInitializationSucceeded.");
        try {
            // Successful initialization reaches the delegate as onStart.
            this.delegate.onStart(ObjectWrapper2.wrap(mediationRewardedVideoAdAdapter));
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onRewarded(MediationRewardedVideoAdAdapter mediationRewardedVideoAdAdapter, MediationReward reward) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onRewarded.");
        try {
            // A null reward is replaced by a RewardItem built from an empty string and 1, so the
            // delegate always receives a reward item through onFailure.
            if (reward != null) {
                this.delegate.onFailure(ObjectWrapper2.wrap(mediationRewardedVideoAdAdapter), new RewardItem(reward));
            } else {
                this.delegate.onFailure(ObjectWrapper2.wrap(mediationRewardedVideoAdAdapter), new RewardItem("", 1));
            }
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onVideoCompleted(MediationRewardedVideoAdAdapter mediationRewardedVideoAdAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onVideoCompleted.");
        try {
            // Completion reaches the delegate as onResume.
            this.delegate.onResume(ObjectWrapper2.wrap(mediationRewardedVideoAdAdapter));
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onVideoStarted(MediationRewardedVideoAdAdapter mediationRewardedVideoAdAdapter) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.debug("Adapter called onVideoStarted.");
        try {
            // Video start reaches the delegate as onDisconnected.
            this.delegate.onDisconnected(ObjectWrapper2.wrap(mediationRewardedVideoAdAdapter));
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }
}

/*
 * Fans out callbacks from a mediation listener stub to up to three registered listeners, each held
 * in a field guarded by this object's lock. Every callback forwards its arguments unchanged to
 * `listener` when it is set, and four of them also map onto the other two listeners: progress
 * position goes to the state listener, start becomes its finish signal, status goes to the reward
 * listener as a load failure, and stop becomes its load success. All methods are synchronized, so
 * a listener set after an event has fired does not receive that event, and a null field is simply
 * skipped.
 */
package ads.client;

import android.os.Bundle;
import android.os.RemoteException;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

import javax.annotation.concurrent.GuardedBy;

public final class AdListenerProxy2 extends MediationRewardedListenerStub implements ResultListener3 {
    @GuardedBy("this")
    public StateListener interstitialListener;
    @GuardedBy("this")
    public AdLoadListener3 rewardListener;
    @GuardedBy("this")
    public ServiceCallback listener;

    /**
     * Called through ResultListener3 to register the reward listener; a later call replaces the
     * earlier one and null turns the reward mappings off.
     */
    @Override
    public final synchronized void onResult(AdLoadListener3 adLoadListener) {
        rewardListener = adLoadListener;
    }

    public final synchronized void setInterstitialListener(StateListener listener) {
        interstitialListener = listener;
    }

    public final synchronized void setListener(ServiceCallback serviceCallback) {
        listener = serviceCallback;
    }

    /**
     * Listeners run while this object's lock is held, so a slow listener delays every other
     * callback and setter on this proxy.
     */
    @Override
    public final synchronized void onReceiveBundle(Bundle bundle) throws RemoteException {
        if (listener != null) {
            listener.onReceiveBundle(bundle);
        }
    }

    @Override
    public final synchronized void onConnected(ObjectWrapper objectWrapper) throws RemoteException {
        if (listener != null) {
            listener.onConnected(objectWrapper);
        }
    }

    @Override
    public final synchronized void onProgress(ObjectWrapper objectWrapper, int position) {
        if (listener != null) {
            listener.onProgress(objectWrapper, position);
        }
        // The same position value goes to both listeners, e.g. a progress of 3 reaches
        // onProgress(wrapper, 3) and onStateChange(3).
        if (interstitialListener != null) {
            interstitialListener.onStateChange(position);
        }
    }

    @Override
    public final synchronized void onDisconnected(ObjectWrapper objectWrapper) throws RemoteException {
        if (listener != null) {
            listener.onDisconnected(objectWrapper);
        }
    }

    @Override
    public final synchronized void onStatusChanged(ObjectWrapper objectWrapper, int status) throws RemoteException {
        if (listener != null) {
            listener.onStatusChanged(objectWrapper, status);
        }
        // The status code is passed on unchanged as the failure code, so any status change,
        // whatever its value, reports a failed load.
        if (rewardListener != null) {
            rewardListener.onAdFailedToLoad(status);
        }
    }

    @Override
    public final synchronized void onStart(ObjectWrapper objectWrapper) throws RemoteException {
        if (listener != null) {
            listener.onStart(objectWrapper);
        }
        // A start event is what tells the state listener it has finished.
        if (interstitialListener != null) {
            interstitialListener.onFinished();
        }
    }

    @Override
    public final synchronized void onStop(ObjectWrapper objectWrapper) throws RemoteException {
        if (listener != null) {
            listener.onStop(objectWrapper);
        }
        // A stop event is what tells the reward listener the ad has loaded.
        if (rewardListener != null) {
            rewardListener.onAdLoaded();
        }
    }

    @Override
    public final synchronized void onPause(ObjectWrapper objectWrapper) throws RemoteException {
        if (listener != null) {
            listener.onPause(objectWrapper);
        }
    }

    @Override
    public final synchronized void onResume(ObjectWrapper objectWrapper) throws RemoteException {
        if (listener != null) {
            listener.onResume(objectWrapper);
        }
    }

    @Override
    public final synchronized void onCancel(ObjectWrapper objectWrapper) throws RemoteException {
        if (listener != null) {
            listener.onCancel(objectWrapper);
        }
    }

    @Override
    public final synchronized void onFailure(ObjectWrapper objectWrapper, RewardItem rewardItem) throws RemoteException {
        if (listener != null) {
            listener.onFailure(objectWrapper, rewardItem);
        }
    }

    @Override
    public final synchronized void onFinish(ObjectWrapper objectWrapper) {
        if (listener != null) {
            listener.onFinish(objectWrapper);
        }
    }
}

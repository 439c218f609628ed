/*
 * Fan-out point for rewarded ad events. It implements five listener interfaces and relays each
 * callback to the matching delegate it currently holds. setListeners replaces all five delegates
 * in one step under the object's lock, and every relay method takes that same lock, so a relay
 * cannot run while setListeners is halfway done. A null delegate simply swallows its callbacks,
 * and every delegate is null right after construction.
 */
package ads.client;

import android.os.Bundle;

import androidx.annotation.Nullable;

import ads.signals.internal.OverlayLifecycleListener;
import ads.signals.internal.SimpleCallback;

public final class RewardedAdForwarder implements OverlayLifecycleListener, SimpleCallback,
      BundleEventListener, NamedEventListener, AdClickListener {

    /**
     * The five delegates are written together by setListeners; any of them may be null, in which
     * case its events are dropped.
     */
    public AdClickListener clickListener;
    public BundleEventListener eventListener;
    public OverlayLifecycleListener lifecycleListener;
    public NamedEventListener appEventListener;
    public SimpleCallback videoListener;


    public RewardedAdForwarder() {}

    /**
     * Static helper that forwards to setListeners on the given instance, keeping the same argument
     * order.
     */
    public static void bindAll(
          RewardedAdForwarder rewardedAdForwarder, AdClickListener clickListener,
          BundleEventListener eventListener, OverlayLifecycleListener lifecycleListener,
          NamedEventListener appEventListener, SimpleCallback videoListener) {
        rewardedAdForwarder.setListeners(clickListener, eventListener, lifecycleListener, appEventListener, videoListener);
    }

    @Override
    public final synchronized void invoke() {
        if (videoListener != null) {
            videoListener.invoke();
        }
    }

    public final synchronized void setListeners(
          AdClickListener clickListener, BundleEventListener eventListener,
          OverlayLifecycleListener lifecycleListener, NamedEventListener appEventListener,
          SimpleCallback videoListener) {
        this.clickListener = clickListener;
        this.eventListener = eventListener;
        this.lifecycleListener = lifecycleListener;
        this.appEventListener = appEventListener;
        this.videoListener = videoListener;
    }

    @Override
    public final synchronized void onBundleEvent(String event, Bundle bundle) {
        if (eventListener != null) {
            eventListener.onBundleEvent(event, bundle);
        }
    }

    @Override
    public final synchronized void onNamedEvent(String event, @Nullable String returnValue) {
        if (appEventListener != null) {
            appEventListener.onNamedEvent(event, returnValue);
        }
    }

    @Override
    public final synchronized void onOpened() {
        if (lifecycleListener != null) {
            lifecycleListener.onOpened();
        }
    }

    @Override
    public final synchronized void onDestroyed() {
        if (lifecycleListener != null) {
            lifecycleListener.onDestroyed();
        }
    }

    @Override
    public final synchronized void onAdClicked() {
        if (clickListener != null) {
            clickListener.onAdClicked();
        }
    }

    @Override
    public final synchronized void onPause() {
        if (lifecycleListener != null) {
            lifecycleListener.onPause();
        }
    }

    @Override
    public final synchronized void onResume() {
        if (lifecycleListener != null) {
            lifecycleListener.onResume();
        }
    }

    /**
     * The callback argument is ignored; this builds the same empty forwarder as the no-argument
     * constructor.
     */
    public RewardedAdForwarder(DisposingCallback callback) {
        this();
    }
}

/*
 * Routes a native load's binder callbacks to the adapter's listener, casting result.listener to
 * AdEventCallbacks on each call.
 */
package ads.client;

import android.os.RemoteException;

/**
 * The RTB native load's callback (INativeCallback): the adapter's loaded mapper becomes the unified
 * native loader's ad source and the load is reported loaded to the adapter's listener; an error is
 * reported to it as a failed load (code 0).
 */
public final class NativeAdLoadListener extends NativeCallbackStub {
  public final UnifiedNativeAdLoader loader;
  public final AdapterLoaderResult result;

  /** The third argument is not kept. */
  public NativeAdLoadListener(UnifiedNativeAdLoader loader, AdapterLoaderResult result, Object unused) {
    this.loader = loader;
    this.result = result;
  }

  @Override
  public final void onMapperLoaded(UnifiedAdSource mapper) {
    // The loader gets its ad source before the listener hears that the ad loaded, so a listener
    // that reads the loader finds the source already set.
    UnifiedNativeAdLoader.setNativeAdListener(loader, mapper);
    try {
      ((AdEventCallbacks) result.listener).onAdLoaded();
    } catch (RemoteException e) {
      AdsLog.warn("Could not report the native ad loaded.", e);
    }
  }

  @Override
  public final void onError(String message) throws RemoteException {
    // Unlike the loaded path, a RemoteException from the failure report propagates to the binder
    // caller.
    AdsLog.warn("The RTB native ad failed to load: " + message);
    ((AdEventCallbacks) result.listener).onAdFailedToLoad(0);
  }
}

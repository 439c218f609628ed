/*
 * Receives an RTB banner adapter's callbacks and forwards them to ContentBinder and to the
 * adapter's listener.
 */
package ads.client;

import android.os.RemoteException;
import android.view.View;

import ipc.objectwrapper.ObjectWrapper2;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * The RTB banner load's callback (IBannerCallback): the adapter's rendered view becomes the
 * ContentBinder's ad view and the load is reported loaded to the adapter's listener; an error is
 * reported to it as a failed load (code 0).
 */
public final class RenderEventHandler extends BannerCallbackStub {
    public final ContentBinder binder;
    public final AdapterLoaderResult result;

    /** The third argument is not kept. */
    public RenderEventHandler(ContentBinder binder, AdapterLoaderResult result, Object unused) {
        this.binder = binder;
        this.result = result;
    }

    @Override
    public final void onAdEvent(ObjectWrapper adView) {
        // The view is stored before onAdLoaded, so the listener can already find it. The unwrapped
        // object is cast to View, so a non-View throws ClassCastException before anything is
        // reported.
        ContentBinder.setAdView(binder, (View) ObjectWrapper2.unwrap(adView));
        try {
            ((AdEventCallbacks) result.listener).onAdLoaded();
        } catch (RemoteException e) {
            // A RemoteException from the listener is only logged, and the view stays set.
            AdsLog.warn("Could not report the banner loaded.", e);
        }
    }

    @Override
    public final void onCustomEvent(String message) throws RemoteException {
        // Unlike onAdEvent, this method does not catch a RemoteException from onAdFailedToLoad; it
        // propagates to the caller.
        AdsLog.warn("The RTB banner failed to load: " + message);
        ((AdEventCallbacks) result.listener).onAdFailedToLoad(0);
    }
}

/*
 * A base for native ad view delegates that run in the caller's own process. asBinder is final and
 * always returns null. Subclasses implement the abstract calls that look up and set views by name,
 * set listeners, report errors and tear the delegate down.
 */
package ads.client;

import android.os.IBinder;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * The native ad view delegate calls that its stand-in answers (NoOpNativeAdViewDelegate, the
 * client's fallback, ignores them all); it lives in the client's process, so it has no binder.
 */
public abstract class AdViewStubBase implements NativeAdViewDelegate {
    @Override
    public final IBinder asBinder() {
        return null;
    }

    public abstract ObjectWrapper getAdViewByName(String name);

    public abstract void destroy();

    public abstract void notifyAdError(ObjectWrapper executor, int errorCode);

    public abstract void setAdListener(ObjectWrapper adListener);

    public abstract void setAdViewByName(String name, ObjectWrapper adView);

    public abstract void setAppEventListener(ObjectWrapper appEventListener);
}

/*
 * Asks RemoteCreation for the module's client interface and, when there is one, passes it both
 * frame layouts wrapped in ObjectWrapper2; with no module it returns null.
 */
package ads.client;

import android.content.Context;
import android.widget.FrameLayout;

import ipc.objectwrapper.ObjectWrapper2;

/** Creates a native ad view delegate from the module's classes in this process. */
public final class InterstitialCreator implements NativeAdViewStorage {
    @Override
    public NativeAdViewDelegate create(Context context, FrameLayout adView, FrameLayout assetsView) {
        AdServiceInterface module = RemoteCreation.moduleClientApi();
        return module == null ? null : module.createNativeAdViewDelegate(ObjectWrapper2.wrap(adView), ObjectWrapper2.wrap(assetsView));
    }
}

/*
 * Asks RemoteCreation for the module's API and, if there is one, has it create an overlay for the
 * wrapped activity.
 */
package ads.client;

import android.app.Activity;

import ipc.objectwrapper.ObjectWrapper2;

/** Creates an ad overlay from the module's classes in this process. */
public final class ManagerCreator implements OverlayClient {
    @Override
    public AdOverlayRemote create(Activity activity) {
        AdServiceInterface module = RemoteCreation.moduleClientApi();
        // Returns null when no module API is available, so callers must handle a null overlay.
        return module == null ? null : module.createAdOverlay(ObjectWrapper2.wrap(activity));
    }
}

/*
 * Supplies RemoteCreation's three strategies for an overlay: the remote call with the wrapped
 * activity, the local holder's overlay, and a fallback that reports and returns null.
 */
package ads.client;

import android.app.Activity;

import ipc.objectwrapper.ObjectWrapper2;

/** An ad overlay for an activity (IClientApi call 8): module, else the client's own, else none. */
public final class OverlayCreation extends RemoteCreation<AdOverlayRemote> {
    public final AdsComponent component;
    public final Activity activity;

    public OverlayCreation(AdsComponent component, Activity activity) {
        this.component = component;
        this.activity = activity;
    }

    @Override
    public AdOverlayRemote callRemote(AdServiceInterface clientApi) {
        return clientApi.createAdOverlay(ObjectWrapper2.wrap(activity));
    }

    @Override
    public AdOverlayRemote callLocal() {
        return AdsComponent.getOverlayHolder(component).create(activity);
    }

    @Override
    public AdOverlayRemote createFallback() {
        // The fallback is reported under "ad_overlay" and yields no overlay, so callers must
        // accept null.
        AdsComponent.reportFallback(activity, "ad_overlay");
        return null;
    }
}

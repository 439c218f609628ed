/*
 * Opens an ad overlay when run, passing the overlay info and a value derived from the listener to
 * OverlayNavigator with the flag set to true.
 */
package ads.client;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzapm;

import ads.signals.internal.ServiceLocator;
import app.ads.overlay.OverlayNavigator;

public final class OverlayLaunchTask implements Runnable {
    public final zzapm listener;
    public final AdOverlayInfoParcel overlayInfo;

    public OverlayLaunchTask(zzapm listener, AdOverlayInfoParcel overlayInfo) {
        this.listener = listener;
        this.overlayInfo = overlayInfo;
    }

    @Override
    public final void run() {
        // Called only for its effect before the overlay opens; the returned value is discarded.
        ServiceLocator.getStorage();
        OverlayNavigator.open(zzapm.OooO0O0(this.listener), this.overlayInfo, true);
    }
}

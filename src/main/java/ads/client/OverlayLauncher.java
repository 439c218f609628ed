package ads.client;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.signals.internal.ServiceLocator;
import app.ads.overlay.OverlayNavigator;

/**
 * Opens the overlay with the info taken from infoSupplier.
 */
public final class OverlayLauncher implements ConsentCallback {
    public final CompletionSource infoSupplier;

    public OverlayLauncher(CompletionSource outParcel) {
        super();
        this.infoSupplier = outParcel;
    }

    @Override
    public final void launch(boolean status, Context context) {
        // Any exception, including a failed get or cast, is swallowed and the overlay stays
        // closed.
        try {
            ServiceLocator.getStorage();
            AdOverlayInfoParcel info = (AdOverlayInfoParcel)this.infoSupplier.get();
            OverlayNavigator.open(context, info, true);
        } catch (Exception e) {
        }
    }
}

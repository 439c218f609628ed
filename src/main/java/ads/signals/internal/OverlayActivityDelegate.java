/*
 * Drives an overlay Activity from an AdOverlayInfoParcel and relays its lifecycle to the parcel's
 * listeners. On a fresh start onCreate fires the click and opened callbacks, then asks
 * OverlayLauncher to show the overlay. It finishes the activity if the launch fails or the parcel
 * is missing. hasResumed is saved in the instance state and makes a second resume, or a restore
 * after a resume, finish the activity. destroyed makes notifyDestroyed report onDestroyed once,
 * although pause, stop and destroy may each call it.
 */
package ads.signals.internal;

import androidx.annotation.Keep;
import ads.client.AdOverlayStub;
import ads.client.OverlayLauncher;
import ads.signals.internal.ServiceLocator;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

@Keep
public final class OverlayActivityDelegate extends AdOverlayStub {
    public Activity activity;
    public boolean hasResumed;
    public boolean destroyed;
    public AdOverlayInfoParcel parcel;

    public OverlayActivityDelegate(Activity activity, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.hasResumed = false;
        this.destroyed = false;
        this.parcel = adOverlayInfoParcel;
        this.activity = activity;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onActivityResult(int n, int n2, Intent intent) {
    }

    @Override
    public final void setListener(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void onShown() {
    }

    /**
     * The check and the set of destroyed are guarded by this object's lock, so two callers cannot
     * both report onDestroyed.
     */
    public final synchronized void notifyDestroyed() {
        if (!this.destroyed) {
            if (this.parcel != null && this.parcel.lifecycleListener != null) {
                this.parcel.lifecycleListener.onDestroyed();
            }
            this.destroyed = true;
        }
    }

    @Override
    public final boolean isOverlayVisible() {
        return false;
    }

    @Override
    public final void onDismissed() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // A restored activity that had already resumed is finished rather than shown again;
        // onSaveInstanceState writes this same key.
        boolean bl = bundle != null && bundle.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false);
        if (this.parcel == null) {
            this.activity.finish();
            return;
        }
        if (bl) {
            this.activity.finish();
            return;
        }
        // Only a fresh creation, with no saved state, counts as a click and an open, so a
        // recreated activity does not report them again.
        if (bundle == null) {
            if (this.parcel.clickListener != null) {
                this.parcel.clickListener.onAdClicked();
            }
            // The opened callback is sent unless the launching intent sets
            // shouldCallOnOverlayOpened to false; a missing extra counts as true.
            if (this.activity.getIntent() != null && this.activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true) && this.parcel.lifecycleListener != null) {
                this.parcel.lifecycleListener.onOpened();
            }
        }
        ServiceLocator.initialize();
        // When launchOverlay returns false the activity is finished.
        if (!OverlayLauncher.launchOverlay(this.activity, this.parcel.launcherInfo, this.parcel.launchBinder)) {
            this.activity.finish();
        }
    }

    @Override
    public final void onDestroy() {
        // Only a finishing activity counts as destroyed, so teardown from a configuration change
        // sends no notification.
        if (this.activity.isFinishing()) {
            this.notifyDestroyed();
        }
    }

    @Override
    public final void onPause() {
        if (this.parcel.lifecycleListener != null) {
            this.parcel.lifecycleListener.onPause();
        }
        if (this.activity.isFinishing()) {
            this.notifyDestroyed();
        }
    }

    @Override
    public final void onResume() {
        // The first resume sets hasResumed; any later one finishes the activity, so returning to
        // the overlay closes it.
        if (this.hasResumed) {
            this.activity.finish();
            return;
        }
        this.hasResumed = true;
        if (this.parcel.lifecycleListener != null) {
            this.parcel.lifecycleListener.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Stores the flag that onCreate reads to finish a restored activity.
        bundle.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", this.hasResumed);
    }

    @Override
    public final void onStop() {
        if (this.activity.isFinishing()) {
            this.notifyDestroyed();
        }
    }
}

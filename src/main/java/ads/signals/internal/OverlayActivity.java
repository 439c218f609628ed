/*
 * Hosts an ad overlay. onCreate asks the signal pipeline for an overlay and finishes at once when
 * none comes back; otherwise every lifecycle call is forwarded to it. Forwarding follows super on
 * the way up (create, start, resume, save, result) and comes before super on the way down (pause,
 * stop, destroy, back), and finish() copies the overlay's result code when the overlay is an
 * OverlayBase.
 */
package ads.signals.internal;

import ads.client.AdLogger;
import ads.client.AdOverlayRemote;
import app.ads.overlay.OverlayBase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The activity that hosts the ad overlay: OverlayNavigator opens it with an AdOverlayInfoParcel,
 * and it passes its lifecycle on to the overlay that the module creates for the parcel
 * (AdsComponent.createOverlay, ClientApiImpl.createAdOverlay).
 */
public class OverlayActivity extends Activity {
    public static final int TYPE_BASIC = 1;
    public static final int TYPE_BLANK = 2;
    public static final int TYPE_PASSIVE = 3;

    /**
     * Stays null when the pipeline gave no overlay; every later callback checks for that, because
     * the activity still runs its teardown callbacks after an early finish().
     */
    public AdOverlayRemote overlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.overlay = AdLogger.getSignalPipeline().createOverlay(this);
        if (this.overlay == null) {
            // This runs the overridden finish(), whose instanceof check is false for null, so no
            // result code is set.
            finish();
            return;
        }
        this.overlay.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (this.overlay != null) {
            this.overlay.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.overlay != null) {
            this.overlay.onResume();
        }
    }

    @Override
    protected void onPause() {
        // The overlay is told before super runs; OverlayBase uses this call to send onDestroyed
        // once the activity is finishing.
        if (this.overlay != null) {
            this.overlay.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (this.overlay != null) {
            this.overlay.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (this.overlay != null) {
            this.overlay.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.overlay != null) {
            this.overlay.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.overlay != null) {
            this.overlay.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (this.overlay != null) {
            // super runs afterwards whatever the overlay did, so Back always reaches the default
            // Activity handling.
            this.overlay.onBackPressed();
        }
        super.onBackPressed();
    }

    /** The overlay's result code is in place before the activity closes. */
    @Override
    public void finish() {
        if (this.overlay instanceof OverlayBase) {
            setResult(((OverlayBase) this.overlay).resultCode);
        }
        super.finish();
    }
}

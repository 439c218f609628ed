package ads.signals.internal;

import ads.client.AdOverlayRemote;
import app.ads.overlay.OverlayBase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

/**
 * The activity that hosts the ad overlay: OverlayNavigator opens it with an AdOverlayInfoParcel,
 * and it passes its lifecycle on to the overlay that the parcel's overlay type names.
 */
public class OverlayActivity extends Activity {
    public static final int TYPE_BASIC = 1;
    public static final int TYPE_BLANK = 2;
    public static final int TYPE_PASSIVE = 3;

    public AdOverlayRemote overlay;

    /** The overlay for the parcel in the activity's intent, or null when it holds no valid type. */
    public static AdOverlayRemote createOverlay(Activity activity) {
        AdOverlayInfoParcel info = AdOverlayInfoParcel.fromIntent(activity.getIntent());
        switch (info == null ? 0 : info.overlayType) {
            case TYPE_BASIC:
                return new BasicOverlay(activity);
            case TYPE_BLANK:
                return new BlankOverlay(activity);
            case TYPE_PASSIVE:
                return new PassiveOverlay(activity);
            default:
                return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.overlay = createOverlay(this);
        if (this.overlay == null) {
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

/*
 * Runs the full-screen ad overlay inside a host activity. onCreate fills the screen with the
 * parcel's web view and a top-end close button, and closing always goes through activity.finish().
 * Pause, stop and destroy each call notifyDestroyed once the activity is finishing, so onDestroyed
 * goes out with the first of them; most other overlay calls do nothing.
 */
package app.ads.overlay;

import ads.client.AdOverlayStub;
import ads.client.AdWebView3;
import ads.signals.internal.ButtonMetrics;
import ads.signals.internal.CloseButtonLayout;
import ads.signals.internal.CloseListener;
import ipc.objectwrapper.ObjectWrapper2;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

/**
 * The overlay screen that the host activity drives: it reads the AdOverlayInfoParcel from the
 * activity's intent, applies its orientation and display options, and passes the activity's
 * lifecycle on to the parcel's listeners, as OverlayActivityDelegate does for a launched intent.
 */
public class OverlayBase extends AdOverlayStub implements CloseListener {
    public final Activity activity;
    /**
     * Set in onCreate; the lifecycle methods guard against it being null.
     */
    public AdOverlayInfoParcel info;
    /** The result the host activity finishes with. */
    public int resultCode;
    /**
     * The root view: a black FrameLayout that holds the ad page and the close button.
     */
    public FrameLayout layout;
    /** The parcel's web view when it is an ad web view; OverlayListener tells it of the overlay's changes. */
    public AdWebView3 webView;
    /**
     * Becomes true after the first notifyDestroyed and is never reset.
     */
    public boolean destroyed;

    public OverlayBase(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Read on every creation, including when the activity is recreated, so info is filled
        // again from the same intent.
        this.info = AdOverlayInfoParcel.fromIntent(this.activity.getIntent());
        // As in OverlayActivityDelegate, the click and open callbacks fire only on first creation.
        if (bundle == null) {
            if (this.info.clickListener != null) {
                this.info.clickListener.onAdClicked();
            }
            // The intent extra defaults to true, so onOpened fires unless the launcher passes
            // false.
            if (this.activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true) && this.info.lifecycleListener != null) {
                this.info.lifecycleListener.onOpened();
            }
        }
        this.activity.setRequestedOrientation(this.info.orientation);
        // isVisible is set when the device is locked (InterstitialAdRenderer), so the overlay
        // shows over the lock screen.
        if (this.info.options != null && this.info.options.isVisible) {
            this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
        this.layout = new FrameLayout(this.activity);
        this.layout.setBackgroundColor(Color.BLACK);
        // The ad's page: the web view that the parcel carries, full screen, under the close button.
        View webView = this.info.webViewBinder == null ? null
                : ObjectWrapper2.<View>unwrap(ObjectWrapper.Stub.asInterface(this.info.webViewBinder));
        if (webView instanceof AdWebView3) {
            this.webView = (AdWebView3) webView;
            // The page's close message (GmsgCloseHandler) closes this overlay.
            this.webView.setCloseListener(this);
        }
        if (webView != null) {
            // A view can have only one parent; addView would throw IllegalStateException if the
            // web view were still attached elsewhere.
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            this.layout.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Added after the web view so that it draws on top; CloseButtonLayout reports its click
        // back through this listener.
        this.layout.addView(new CloseButtonLayout(this.activity, new ButtonMetrics(), this),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        this.activity.setContentView(this.layout);
    }

    /** The close button closes the overlay. */
    @Override
    public void onCloseClicked() {
        close();
    }

    /** Closes the overlay: the host activity finishes with resultCode. */
    public void close() {
        // When the host is OverlayActivity, its finish() sets resultCode as the activity result
        // before closing.
        this.activity.finish();
    }

    /** The destroyed flag ensures onDestroyed is sent at most once. */
    public final synchronized void notifyDestroyed() {
        // The flag is set even when there is no listener, so later calls stay silent.
        if (!this.destroyed) {
            if (this.info != null && this.info.lifecycleListener != null) {
                this.info.lifecycleListener.onDestroyed();
            }
            this.destroyed = true;
        }
    }

    @Override
    public void onDismissed() {
        close();
    }

    @Override
    public void onResume() {
        if (this.info != null && this.info.lifecycleListener != null) {
            this.info.lifecycleListener.onResume();
        }
    }

    @Override
    public void onPause() {
        if (this.info != null && this.info.lifecycleListener != null) {
            this.info.lifecycleListener.onPause();
        }
        // Only a finishing activity counts as destroyed; a plain pause, such as the screen turning
        // off, leaves the listener alone.
        if (this.activity.isFinishing()) {
            notifyDestroyed();
        }
    }

    @Override
    public void onStop() {
        // The same check runs in onStop and onDestroy because the first finishing callback to
        // arrive sends the event; the flag turns the later ones into no-ops.
        if (this.activity.isFinishing()) {
            notifyDestroyed();
        }
    }

    @Override
    public void onDestroy() {
        if (this.activity.isFinishing()) {
            notifyDestroyed();
        }
    }

    @Override
    public boolean isOverlayVisible() {
        return false;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void setListener(ObjectWrapper listener) {
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }
}

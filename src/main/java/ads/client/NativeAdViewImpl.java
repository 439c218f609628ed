/*
 * Holds what a native ad view was built with, and drives one ServiceToggle from two sources:
 * onShown turns it on, and the callbacks from getLifecycle turn it on at resume and off at pause.
 * Whichever call comes last decides the state. So shown then paused leaves it off, and a later
 * resume turns it back on.
 */
package ads.client;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A native ad's view as NativeAdViewFactory builds it: the view with its options, the service
 * toggle that follows its window state, and the number it was given. It is also the view holder of
 * a rewarded ad's component (AppComponentImpl), which hears the ad shown and its overlay's lifecycle.
 */
public final class NativeAdViewImpl {
    public final ServiceToggle serviceToggle;
    public final Context context;
    public final AdViewOptions options;
    public final View view;
    public final int value;

    public NativeAdViewImpl(ServiceToggle serviceToggle, Context context, AdViewOptions options, View view, int value) {
        this.serviceToggle = serviceToggle;
        this.context = context;
        this.options = options;
        this.view = view;
        this.value = value;
    }

    /** The view's service toggle is on once the ad is shown. */
    public final void onShown() {
        serviceToggle.setActive(true);
    }

    /** The ad's overlay open (resume) and close (pause) turn the view's service toggle on and off. */
    public final LifecycleCallbacks getLifecycle() {
        // A new callbacks object is returned on each call, but every one of them changes the same
        // serviceToggle.
        return new LifecycleCallbacks() {
            @Override
            public void onCreate(@Nullable Context context) {
            }

            @Override
            public void onResume(@Nullable Context context) {
                serviceToggle.setActive(true);
            }

            @Override
            public void onPause(@Nullable Context context) {
                serviceToggle.setActive(false);
            }
        };
    }
}

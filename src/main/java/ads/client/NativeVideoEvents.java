/*
 * Forwards a native ad's video start, pause and end to the app's video lifecycle callbacks. It
 * looks up the controller and its callbacks again at each event. Because of that, callbacks set on
 * the controller after this listener is built still get the events. A missing controller or
 * missing callbacks turns the event into nothing.
 */
package ads.client;

/**
 * The native ad's own video listener in its component's video event set (AppComponent2): passes
 * the ad's video start, pause and end to the lifecycle callbacks that the app set on the ad's
 * video controller. An ad without a video controller, or without callbacks, has no one to tell.
 */
public final class NativeVideoEvents implements Backend, VideoEventNotifier {
    public final NativeAdData2 nativeAd;

    public NativeVideoEvents(NativeAdData2 nativeAd) {
        this.nativeAd = nativeAd;
    }

    /**
     * Returns null when the ad has no controller or the controller has no callbacks; every event
     * handler checks for that.
     */
    private VideoLifecycleCallbacks callbacks() {
        VideoController controller = nativeAd.getVideoController();
        return controller == null ? null : controller.getLifecycleCallbacks();
    }

    /** A rewarded opening is no video event of a native ad. */
    @Override
    public void onRewardedAdOpened() {
    }

    @Override
    public void onVideoStart() {
        VideoLifecycleCallbacks callbacks = callbacks();
        if (callbacks != null) {
            callbacks.onVideoStart();
        }
    }

    @Override
    public void onVideoPause() {
        VideoLifecycleCallbacks callbacks = callbacks();
        if (callbacks != null) {
            callbacks.onVideoPause();
        }
    }

    @Override
    public void onVideoEnd() {
        VideoLifecycleCallbacks callbacks = callbacks();
        if (callbacks != null) {
            callbacks.onVideoEnd();
        }
    }
}

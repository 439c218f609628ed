/*
 * Holds the four values, fixed at construction, that a rendered ad's bindings read. It also makes
 * a load broadcaster over a listener set it is given.
 */
package ads.client;

import android.view.View;

import java.util.Set;

/**
 * The module a rendered ad's bindings are built from: the ad's view, its web view (null for an
 * adapter-rendered ad), the source of its video controller, and the size it was laid out at.
 */
public class ConfigModule {
    public final View view;
    /**
     * Null for an adapter-rendered ad, so code that reads it must handle null.
     */
    public final AdWebView3 webView;
    public final VideoControllerSource videoControllerSource;
    public final AdSizeInfo adSize;

    public ConfigModule(View view, AdWebView3 webView, VideoControllerSource videoControllerSource, AdSizeInfo adSize) {
        this.view = view;
        this.webView = webView;
        this.videoControllerSource = videoControllerSource;
        this.adSize = adSize;
    }

    public View getView() {
        return view;
    }

    public VideoControllerSource getVideoControllerSource() {
        return videoControllerSource;
    }

    /** Tells every given load listener when the ad has loaded. */
    public AdLoadedBroadcaster createBroadcaster(Set<ValueExecutor<AdLoadListener>> listeners) {
        // A new broadcaster on each call, over the very set passed in; the module keeps no
        // reference to it.
        return new AdLoadedBroadcaster(listeners);
    }
}

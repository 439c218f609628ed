/*
 * Answers a web view message by measuring the display and the host activity and converting pixel
 * sizes to density-independent units. It then sends screen info, device feature flags, the view's
 * default position and a ready event back to the web view, in that order. handle fills in the
 * screen and visible sizes, then calls onLocationChanged, which works out the view's size and
 * position. viewWidth and viewHeight are shared between the two methods and hold -1 until first
 * set.
 */
package ads.client;

import androidx.annotation.Keep;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import ads.signals.internal.ServiceLocator;

import java.util.Map;

@Keep
public final class DeviceMetricsReporter extends WebViewEventNotifier implements MessageHandler2 {
    public final Context context;
    public final AdWebView3 webView;
    public final WindowManager windowManager;
    public final DeviceHelper deviceFeatures;

    public DisplayMetrics displayMetrics;
    public float density;
    public int rotation;
    public int viewWidth = -1;
    public int viewHeight = -1;
    public int visibleWidth = -1;
    public int visibleHeight = -1;
    public int screenWidth = -1;
    public int screenHeight = -1;

    public DeviceMetricsReporter(AdWebView3 webView, Context context, DeviceHelper deviceFeatures) {
        super(webView);
        this.webView = webView;
        this.context = context;
        this.deviceFeatures = deviceFeatures;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    public final void handle(Object sender, Map params) {
        // A fresh DisplayMetrics is made on each call, so density and pixel sizes match the
        // current display, including after a rotation.
        displayMetrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(displayMetrics);
        density = displayMetrics.density;
        rotation = display.getRotation();

        AdLogger.getAdStorage();
        screenWidth = AdUtils.pxToDip(displayMetrics, displayMetrics.widthPixels);
        AdLogger.getAdStorage();
        screenHeight = AdUtils.pxToDip(displayMetrics, displayMetrics.heightPixels);
        Activity activity = webView.getActivity();
        // Without an activity window, the visible area falls back to the whole screen size.
        if (activity == null || activity.getWindow() == null) {
            visibleWidth = screenWidth;
            visibleHeight = screenHeight;
        } else {
            ServiceLocator.getDeviceInfo();
            int[] dims = PermissionUtil.getContentViewSize(activity);
            AdLogger.getAdStorage();
            visibleWidth = AdUtils.pxToDip(displayMetrics, dims[0]);
            AdLogger.getAdStorage();
            visibleHeight = AdUtils.pxToDip(displayMetrics, dims[1]);
        }

        // In full screen the view is given the screen size here. Otherwise it is measured now, and
        // its width and height are read later in onLocationChanged.
        if (webView.getBrowserState().isFullScreen()) {
            viewWidth = screenWidth;
            viewHeight = screenHeight;
        } else {
            webView.measure(0, 0);
        }

        notifyScreenInfo(screenWidth, screenHeight, visibleWidth, visibleHeight, density, rotation);

        RequestFlags requestFlags = new RequestFlags();
        requestFlags.setAllowInterstitial(deviceFeatures.isInterstitialAllowed());
        requestFlags.setAllowVideo(deviceFeatures.isVideoAllowed());
        requestFlags.setForceRefresh(deviceFeatures.isForceRefreshEnabled());
        requestFlags.setSkipCache(deviceFeatures.isSkipCacheEnabled());
        requestFlags.enableOverride(true);

        MraidCapabilities mraidCapabilities = new MraidCapabilities(requestFlags, null);

        webView.emitJson("onDeviceFeaturesReceived", mraidCapabilities.toJson());

        // Screen coordinates of the web view's top-left corner, in pixels, converted to dips
        // before use.
        int[] xy = new int[2];
        webView.getLocationOnScreen(xy);
        int x = AdLogger.getAdStorage().pxToDipCached(context, xy[0]);
        int y = AdLogger.getAdStorage().pxToDipCached(context, xy[1]);

        onLocationChanged(x, y);
        if (AdsLog.isLoggable(Log.VERBOSE)) {
            AdsLog.info("Dispatching Ready Event.");
        }
        notifyReady(webView.getConfig().description);
    }

    public final void onLocationChanged(int x, int offsetY) {
        int statusBarHeight = 0;
        if (context instanceof Activity) {
            // The first value of the content view bounds is subtracted from the raw y. For
            // example, a raw y of 100 dips with a first bound of 24 reports a position of 76.
            statusBarHeight = ServiceLocator.getDeviceInfo().getContentViewBoundsInDips((Activity) context)[0];
        }
        int y = offsetY - statusBarHeight;

        // A null browser state counts as not full screen, so the size is taken from the view
        // itself.
        if (webView.getBrowserState() == null || !webView.getBrowserState().isFullScreen()) {
            viewWidth = AdLogger.getAdStorage().pxToDipCached(context, webView.getWidth());
            viewHeight = AdLogger.getAdStorage().pxToDipCached(context, webView.getHeight());
        }
        notifyDefaultPosition(x, y, viewWidth, viewHeight);
        // The cache receives the unadjusted y, unlike notifyDefaultPosition.
        webView.getCache().updatePosition(x, offsetY);
    }
}

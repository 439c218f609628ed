/*
 * Declares what an ad request source exposes on top of AdController, AdSourceBase and
 * AdSourceCallbacks: its layout and web view, JS bridges registered by name, an overlay listener,
 * size and signal configs, display settings, and the Android activity and context it runs in.
 */
package ads.client;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import ads.signals.internal.OverlayLifecycleListener;
import ads.signals.internal.SignalConfig;

@Markers
public interface AdRequestSource extends AdController, AdSourceBase, AdSourceCallbacks {

   /**
    * May return null, as getOverlayListener and getAdWebView may, so callers check before use.
    */
   @Nullable
   AdLayout getAdLayout();

   void addJsInterface(String name, AbstractAdBridge bridge);

   @Nullable
   OverlayLifecycleListener getOverlayListener();

   void setOverlayListener(OverlayLifecycleListener listener);

   AdSizeParcel getConfig();

   void setBackgroundColor(int color);

   void setFullScreen(boolean fullScreen);

   void setAutoClose(boolean autoClose, long delay);

   Activity getActivity();

   SignalConfig getAdConfig();

   int getLayoutFlags();

   Context getContext();

   VideoSourceRegistry getAdDisplay();

   String getAdUnitId();

   void destroy2();

   void onPause3();

   int getRequestedOrientation();

   @Nullable
   TimedEntry getAdWebView();

   AbstractAdBridge getJsInterface(String name);

   VideoSettings getVideoSettings();
}

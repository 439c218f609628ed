/*
 * Binder interface through which a native ad callbacks object is registered for video events.
 */
package ads.client;

import android.os.IInterface;

public interface VideoEventListenerApi extends IInterface, CustomRenderCallback {
  void setVideoEventListener(NativeAdCallbacks nativeAdCallbacks);
}

/*
 * Wraps the binder of a remote native ad view delegate, with its interface descriptor, so the
 * client can hold it and pass it on.
 */
package ads.client;

import android.os.IBinder;

/** The client side of a native ad view delegate in another process. */
public final class NativeAdViewDelegateProxy extends BinderProxyBase implements NativeAdViewDelegate {
    public NativeAdViewDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }
}

/*
 * Client-side binder proxy for the ad response listener interface; the base class holds the binder
 * and its interface descriptor.
 */
package ads.client;

import android.os.IBinder;

public final class AdResponseListenerProxy extends BinderProxyBase implements RemoteAdResponseListener {

  public AdResponseListenerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.request.IAdResponseListener");
  }
}

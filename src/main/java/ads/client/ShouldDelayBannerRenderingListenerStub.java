/*
 * Base for local implementations of the delay-banner-rendering listener. asInterface turns a
 * binder into that listener.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ShouldDelayBannerRenderingListenerStub extends BinderBase implements
        AdEventListener3 {
    public static AdEventListener3 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder in the same process gives back its own listener object directly. Any other
        // binder is wrapped in a proxy, and a null binder gives null.
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
        if (iInterface instanceof AdEventListener3) {
            return (AdEventListener3) iInterface;
        }
        return new ShouldDelayBannerRenderingListenerProxy(binder);
    }

    protected ShouldDelayBannerRenderingListenerStub() {
        super(null);
    }
}

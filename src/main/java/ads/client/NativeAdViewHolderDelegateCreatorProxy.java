package ads.client;

import android.os.IBinder;

/** Client side of ViewHolderDelegateCreator for a creator in another process. */
public final class NativeAdViewHolderDelegateCreatorProxy extends BinderProxyBase implements ViewHolderDelegateCreator {
    public NativeAdViewHolderDelegateCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
    }
}

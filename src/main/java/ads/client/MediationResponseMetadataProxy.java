/*
 * Ties a binder to the IMediationResponseMetadata descriptor through BinderProxyBase and adds no
 * calls of its own.
 */
package ads.client;

import android.os.IBinder;

/** Client side of IMediationResponseMetadata, which MediationListenerStub hands to onAdInfo. */
public final class MediationResponseMetadataProxy extends BinderProxyBase implements BinderMarker {
    public MediationResponseMetadataProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
    }
}

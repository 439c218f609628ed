/*
 * Creates a native ad view delegate for an ad view and its assets view, giving RemoteCreation
 * three ways to build it: the remote client API, the local native holder, or a fallback.
 */
package ads.client;

import android.content.Context;
import android.widget.FrameLayout;

import ipc.objectwrapper.ObjectWrapper2;

/** A native ad view delegate (IClientApi call 5): module, else the client's own, else NoOpNativeAdViewDelegate. */
public final class NativeAdViewCreation extends RemoteCreation<NativeAdViewDelegate> {
    public final AdsComponent component;
    public final FrameLayout adView;
    public final FrameLayout assetsView;
    public final Context context;

    public NativeAdViewCreation(AdsComponent component, FrameLayout adView, FrameLayout assetsView, Context context) {
        this.component = component;
        this.adView = adView;
        this.assetsView = assetsView;
        this.context = context;
    }

    @Override
    public NativeAdViewDelegate callRemote(AdServiceInterface clientApi) {
        // The views are wrapped so they can cross the remote interface as object handles.
        return clientApi.createNativeAdViewDelegate(ObjectWrapper2.wrap(adView), ObjectWrapper2.wrap(assetsView));
    }

    @Override
    public NativeAdViewDelegate callLocal() {
        return AdsComponent.getNativeHolder(component).create(context, adView, assetsView);
    }

    @Override
    public NativeAdViewDelegate createFallback() {
        // The fallback is reported under "native_ad_view_delegate" before the no-op delegate is
        // returned.
        AdsComponent.reportFallback(context, "native_ad_view_delegate");
        return new NoOpNativeAdViewDelegate();
    }
}

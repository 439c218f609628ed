/*
 * Adapts the native ad callback interface to a view controller. Impression, click and view-binding
 * calls are forwarded to the controller, while headline and body come from fields fixed at
 * construction.
 */
package ads.client;

import android.view.View;

import androidx.annotation.Nullable;

import ads.signals.internal.ViewCallbacks;
import sdk.client.services.core.objectwrapper.ObjectWrapper;
import ipc.objectwrapper.ObjectWrapper2;

import javax.annotation.ParametersAreNonnullByDefault;

@RuntimeMarker
@ParametersAreNonnullByDefault
public final class NativeAdBinding extends CustomRenderedAdStub {
    public final ViewCallbacks controller;
    @Nullable
    public final String body;
    public final String headline;

    public NativeAdBinding(ViewCallbacks nativeAdRenderer, @Nullable String body2, String headline2) {
        this.controller = nativeAdRenderer;
        this.body = body2;
        this.headline = headline2;
    }

    @Override
    public final void recordImpression() {
        // An impression is reported to the controller as its layout-ready event.
        controller.onLayoutReady();
    }

    @Override
    public final void setNativeAd(@Nullable ObjectWrapper objectWrapper) {
        // A null wrapper is ignored rather than unwrapped.
        if (objectWrapper == null) {
            return;
        }
        controller.onViewAttached((View) ObjectWrapper2.unwrap(objectWrapper));
    }

    @Override
    public final void recordClick() {
        // A click is forwarded as the controller's overlay-removed event.
        controller.onOverlayRemoved();
    }

    @Override
    public final String getHeadline() {
        return headline;
    }

    @Override
    public final String getBody() {
        return body;
    }
}

/*
 * Adapts a mediated native ad to the unified native ad interface. Content getters read from the
 * NativeAdData2 data object, while interaction, listener and lifecycle calls go to the AdAdapter.
 * The media view wraps the adapter itself, and mute reasons are exposed only when the data carries
 * both an icon list and an icon.
 */
package ads.client;

import android.os.Bundle;

import sdk.client.services.core.objectwrapper.ObjectWrapper;
import ipc.objectwrapper.ObjectWrapper2;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

public final class NativeAdData extends UnifiedNativeAdStub {
    /**
     * Returned unchanged by getMediationAdapterClassName, so it may be null.
     */
    @Nullable
    public final String adapterClassName;
    public final NativeAdData2 data;
    public final AdAdapter adapter;

    public NativeAdData(@Nullable String str, AdAdapter adAdapter, NativeAdData2 nativeAdData2) {
        this.adapterClassName = str;
        this.adapter = adAdapter;
        this.data = nativeAdData2;
    }

    @Override
    public final ImageHolder getIconImage() {
        return this.data.getLogo();
    }

    @Override
    public final String getMediationAdapterClassName() {
        return this.adapterClassName;
    }

    @Override
    public final NativeAdTextInfo getAttributionInfo() {
        return this.data.getAdChoicesInfo();
    }

    @Override
    public final String getHeadline() {
        return this.data.getHeadline();
    }

    @Override
    public final String getCallToAction() {
        return this.data.getCallToAction();
    }

    @Override
    public final ObjectWrapper getAdChoicesContent() {
        return this.data.getAdChoicesWrapper();
    }

    @Override
    public final String getBody() {
        return this.data.getBody();
    }

    @Override
    public final String getPrice() {
        return this.data.getPrice();
    }

    @Override
    public final String getAdvertiser() {
        return this.data.getAdvertiser();
    }

    @Override
    public final String getStore() {
        return this.data.getStore();
    }

    @Override
    public final List getImages() {
        return this.data.getImages();
    }

    @Override
    public final ObjectWrapper getMediaView() {
        // Returns the adapter wrapped in an ObjectWrapper rather than any value from the data.
        return ObjectWrapper2.wrap(this.adapter);
    }

    @Override
    public final void performClick(Bundle bundle) {
        // Forwards the bundle unchanged to the adapter's setCustomData, and nothing is read from
        // the data object.
        this.adapter.setCustomData(bundle);
    }

    @Override
    public final boolean recordImpression(Bundle bundle) {
        return this.adapter.validateBundle(bundle);
    }

    @Override
    public final void reportTouchEvent(Bundle bundle) {
        this.adapter.applyBundle(bundle);
    }

    @Override
    public final void setUnconfirmedClickListener(UnconfirmedClickListener2 adEventListener) {
        this.adapter.setCallback(adEventListener);
    }

    @Override
    public final void cancelUnconfirmedClick() {
        // Maps to the adapter's pause, while recordCustomClickGesture maps to resume.
        this.adapter.pause();
    }

    @Override
    public final void recordCustomClickGesture() {
        this.adapter.resume();
    }

    @Override
    public final void setAdEventListener(@Nullable AdEventRemote adTrackingListener) {
        this.adapter.setListener(adTrackingListener);
    }

    @Override
    public final void destroy() {
        // Releases the adapter, and the data object is not touched.
        this.adapter.release();
    }

    @Override
    public final Bundle getExtras() {
        return this.data.getExtras();
    }

    @Override
    public final double getStarRating() {
        return this.data.getStarRating();
    }

    @Override
    public final VideoController getVideoController() {
        return this.data.getVideoController();
    }

    @Override
    public final AspectRatioProvider getMediaContent() {
        // Media content comes from the adapter's aspect ratio provider, not from the data object.
        return this.adapter.getAspectRatioProvider();
    }

    @Override
    public final boolean isCustomMuteEnabled() {
        // True only when the icon list is non-empty and getIcon is non-null. For example, an empty
        // list gives false even when an icon is set.
        return !this.data.getIcons().isEmpty() && this.data.getIcon() != null;
    }

    @Override
    public final void muteWithReason(Asset adEventHandler) {
        this.adapter.setEventHandler(adEventHandler);
    }

    @Override
    public final List getMuteReasons() {
        if (isCustomMuteEnabled()) {
            // Returns the data's own icon list when custom mute is enabled, otherwise an immutable
            // empty list.
            return this.data.getIcons();
        }
        return Collections.emptyList();
    }

    @Override
    public final void clearUnconfirmedClickListener() {
        this.adapter.clear();
    }
}

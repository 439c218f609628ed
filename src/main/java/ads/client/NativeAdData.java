package ads.client;

import android.os.Bundle;

import sdk.client.services.core.objectwrapper.ObjectWrapper;
import ipc.objectwrapper.ObjectWrapper2;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

public final class NativeAdData extends UnifiedNativeAdStub {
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
    public final ImageHolder getLogo() {
        return this.data.getLogo();
    }

    @Override
    public final String getMediationAdapterClassName() {
        return this.adapterClassName;
    }

    @Override
    public final NativeAdTextInfo getAdChoicesInfo() {
        return this.data.getAdChoicesInfoValue();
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
    public final ObjectWrapper getAdChoicesWrapper() {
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
    public final ObjectWrapper getAdapterWrapper() {
        return ObjectWrapper2.wrap(this.adapter);
    }

    @Override
    public final void reportImpression(Bundle bundle) {
        this.adapter.setCustomData(bundle);
    }

    @Override
    public final boolean onTouch(Bundle bundle) {
        return this.adapter.validateBundle(bundle);
    }

    @Override
    public final void reportTouch(Bundle bundle) {
        this.adapter.applyBundle(bundle);
    }

    @Override
    public final void setAdListener(AdEventListener adEventListener) {
        this.adapter.setCallback(adEventListener);
    }

    @Override
    public final void pause() {
        this.adapter.pause();
    }

    @Override
    public final void resume() {
        this.adapter.resume();
    }

    @Override
    public final void setTrackingListener(@Nullable AdTrackingListener adTrackingListener) {
        this.adapter.setListener(adTrackingListener);
    }

    @Override
    public final void destroy() {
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
    public final AspectRatioProvider getAspectRatioProvider() {
        return this.adapter.getAspectRatioProvider();
    }

    @Override
    public final boolean isValid() {
        return !this.data.getIcons().isEmpty() && this.data.getIcon() != null;
    }

    @Override
    public final void setEventHandler(AdEventHandler adEventHandler) {
        this.adapter.setEventHandler(adEventHandler);
    }

    @Override
    public final List getIconList() {
        if (isValid()) {
            return this.data.getIcons();
        }
        return Collections.emptyList();
    }

    @Override
    public final void clear() {
        this.adapter.clear();
    }
}

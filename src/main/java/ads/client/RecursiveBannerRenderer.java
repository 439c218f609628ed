/*
 * An AdapterEntry that renders by starting a nested load: render builds a LoaderFactory4 from the
 * seven captured parts and asks it for a loader on the request's config with an empty bundle.
 * canRender accepts a request only when that config is present.
 */
package ads.client;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * Renders a banner response by loading a new banner request of its own through the root component
 * (LoaderFactory4: a new request component for the rendered request's ad slot), with the request's
 * options, listeners, timer and container.
 */
public final class RecursiveBannerRenderer implements AdapterEntry<ConfigEntry> {
    public final AppComponent3 root;
    public final AdRequestConfig.Builder requestOptions;
    public final ValueHolder customRenderer;
    public final SetModule setModule;
    public final AdListener adListener;
    /**
     * May be null; passed on to the nested loader as it is.
     */
    @Nullable
    public final PausableTimer timer;
    @Nullable
    public final ViewGroup container;

    public RecursiveBannerRenderer(AppComponent3 root, AdRequestConfig.Builder requestOptions, ValueHolder customRenderer,
            SetModule setModule, AdListener adListener, @Nullable PausableTimer timer, @Nullable ViewGroup container) {
        this.root = root;
        this.requestOptions = requestOptions;
        this.customRenderer = customRenderer;
        this.setModule = setModule;
        this.adListener = adListener;
        this.timer = timer;
        this.container = container;
    }

    @Override
    public final ListenableFuture<ConfigEntry> render(RenderRequest request, AdResponse response) {
        // A new LoaderFactory4 is made for each render, so nested loads share only the captured
        // objects; the response argument is not read.
        return new LoaderFactory4(root, requestOptions, customRenderer, setModule, adListener, timer, container)
                .createLoader(request.configHolder.config, new Bundle());
    }

    @Override
    public final boolean canRender(RenderRequest request, AdResponse response) {
        // Checks the whole chain, so render can dereference request.configHolder.config once
        // canRender has passed.
        return request != null && request.configHolder != null && request.configHolder.config != null;
    }
}

/*
 * Graph factory: each get pulls a current value from all seven providers and builds a new
 * RecursiveBannerRenderer, so it caches nothing itself.
 */
package ads.client;

import android.view.ViewGroup;

/**
 * Makes the request's recursive banner renderer from the root component and the request's parts.
 */
public final class RecursiveBannerRendererFactory implements Factory<RecursiveBannerRenderer> {
    /**
     * The wildcard lets a provider of any AppComponent3 subtype be passed.
     */
    public final Provider2<? extends AppComponent3> root;
    public final Provider2<AdRequestConfig.Builder> requestOptions;
    public final Provider2<ValueHolder> customRenderer;
    public final Provider2<SetModule> setModule;
    public final Provider2<AdListener> adListener;
    /**
     * The renderer marks timer and container as nullable, so these two providers may yield null.
     */
    public final Provider2<PausableTimer> timer;
    public final Provider2<ViewGroup> container;

    public RecursiveBannerRendererFactory(Provider2<? extends AppComponent3> root, Provider2<AdRequestConfig.Builder> requestOptions,
            Provider2<ValueHolder> customRenderer, Provider2<SetModule> setModule, Provider2<AdListener> adListener,
            Provider2<PausableTimer> timer, Provider2<ViewGroup> container) {
        this.root = root;
        this.requestOptions = requestOptions;
        this.customRenderer = customRenderer;
        this.setModule = setModule;
        this.adListener = adListener;
        this.timer = timer;
        this.container = container;
    }

    @Override
    public final RecursiveBannerRenderer get() {
        // Providers are read in constructor order on every call; none is memoized here, so any
        // reuse of values has to come from the providers.
        return new RecursiveBannerRenderer(root.get(), requestOptions.get(), customRenderer.get(), setModule.get(),
                adListener.get(), timer.get(), container.get());
    }
}

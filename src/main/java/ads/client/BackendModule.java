/*
 * Value holder for the three parts of a native renderer component. Any of them may be null, and
 * the getters return them as stored, so callers must handle null.
 */
package ads.client;

import androidx.annotation.Nullable;

/**
 * The native renderer component's module: the unified native ad's API, its response service and
 * the unified ad source it was loaded from (UnifiedNativeAdLoader builds it with only the source);
 * the component's providers read them from here (DelegatingProvider, SupplierAdapter).
 */
public final class BackendModule {
    @Nullable public final NativeAdApi nativeAdApi;
    @Nullable public final AdResponseService adResponseService;
    @Nullable public final UnifiedAdSource unifiedAdSource;

    public BackendModule(@Nullable NativeAdApi nativeAdApi, @Nullable AdResponseService adResponseService,
            @Nullable UnifiedAdSource unifiedAdSource) {
        this.nativeAdApi = nativeAdApi;
        this.adResponseService = adResponseService;
        this.unifiedAdSource = unifiedAdSource;
    }

    @Nullable
    public final NativeAdApi provide() {
        // Null when the module was built with only the ad source.
        return nativeAdApi;
    }

    @Nullable
    public final UnifiedAdSource getValue() {
        // Returns the stored reference, with no check.
        return unifiedAdSource;
    }
}

/*
 * provide pairs the holder's onShown, as an ActionCallback method reference, with the shared
 * background executor.
 */
package ads.client;

/**
 * The ad view holder as a callback of the ad's show (ActionCallback, as AdRenderer's show calls
 * its gate): when the ad is shown, the holder's service toggle turns on (NativeAdViewImpl.onShown).
 * Runs on the background executor, as ProvidesNonNullFactory's callbacks do.
 */
public final class ViewHolderListenerModule {
    private ViewHolderListenerModule() {
    }

    public static ValueExecutor<ActionCallback> provide(AdWebViewHolder module, NativeAdViewImpl viewHolder) {
        // The method reference is bound to this viewHolder, so every callback reaches the same
        // holder.
        ValueExecutor<ActionCallback> result = ValueExecutor.<ActionCallback>of(viewHolder::onShown, Singletons.backgroundExecutor);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}

/*
 * Creates a new NativeAdRenderer on each get() and hands it an ImpressionNotifier freshly resolved
 * from the stored provider.
 */
package ads.client;

/**
 * Builds a native ad session's renderer (NativeAdRenderer). AdsComponent2 hands it the session's
 * whole graph; the renderer needs only the session's impression dispatcher.
 */
public final class AdRendererFactory implements Factory<NativeAdRenderer> {
    /**
     * The wildcard type accepts a provider of any ImpressionNotifier subtype.
     */
    public final Provider2<? extends ImpressionNotifier> impressionNotifierProvider;

    public AdRendererFactory(Provider2<?> context, Provider2<?> requestParameters, Provider2<?> json,
            Provider2<?> adEvent, Provider2<?> adData, Provider2<?> clock,
            Provider2<? extends ImpressionNotifier> impressionNotifierProvider, Provider2<?> clickBroadcaster,
            Provider2<?> response, Provider2<?> signalConfig, Provider2<?> adSlot, Provider2<?> eventDispatcher,
            Provider2<?> unconfirmedClickListener, Provider2<?> store, Provider2<?> viewTracker,
            Provider2<?> requestContext) {
        this.impressionNotifierProvider = impressionNotifierProvider;
    }

    @Override
    public final NativeAdRenderer get() {
        // The provider is resolved on every call, so whether two renderers share one notifier
        // depends on that provider, not on this factory.
        return new NativeAdRenderer(impressionNotifierProvider.get());
    }
}

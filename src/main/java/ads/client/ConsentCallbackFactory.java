/*
 * Supplies the ConsentCallback that an AdWebViewHolder returns from getConfig. get fetches a
 * holder from its provider on each call and passes it to the static provide, which can also be
 * called directly with a holder and throws on a null result.
 */
package ads.client;

public final class ConsentCallbackFactory implements Factory<ConsentCallback> {
    public final Provider2<AdWebViewHolder> holderProvider;

    public ConsentCallbackFactory(Provider2<AdWebViewHolder> holderProvider) {
        this.holderProvider = holderProvider;
    }

    /** The consent callback of the ad's web view holder. */
    @Override
    public final ConsentCallback get() {
        return provide(this.holderProvider.get());
    }

    public static ConsentCallback provide(AdWebViewHolder o) {
        ConsentCallback consentCallback = o.getConfig();
        // A null config fails here with this message instead of reaching the consumer.
        Preconditions.checkNotNull(consentCallback, "Cannot return null from a non-@Nullable @Provides method");
        return consentCallback;
    }
}

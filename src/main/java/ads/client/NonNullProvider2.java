package ads.client;

public final class NonNullProvider2 implements Factory<ConsentCallback> {
    public static ConsentCallback provide(AdWebViewHolder o) {
        ConsentCallback consentCallback = o.getConfig();
        // A null config fails here with this message instead of reaching the consumer.
        Preconditions.checkNotNull(consentCallback, "Cannot return null from a non-@Nullable @Provides method");
        return consentCallback;
    }
}

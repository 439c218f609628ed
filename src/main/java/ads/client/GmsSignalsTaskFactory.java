/*
 * A stateless factory whose get builds a new TripleProviders from three fixed ValueProvider
 * constants.
 */
package ads.client;

public final class GmsSignalsTaskFactory implements Factory {
    /**
     * A shared stateless instance; each get() still builds a new result.
     */
    public static final GmsSignalsTaskFactory INSTANCE = new GmsSignalsTaskFactory();

    public static GmsSignalsTaskFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        // Values go in will-update, did-update, failed-to-update order.
        TripleProviders tripleProviders = new TripleProviders(ValueProvider.REQUEST_WILL_UPDATE_GMS_SIGNALS, ValueProvider.REQUEST_DID_UPDATE_GMS_SIGNALS, ValueProvider.REQUEST_FAILED_TO_UPDATE_GMS_SIGNALS);
        // The value was just made with new and cannot be null, so this check never fails.
        Preconditions.checkNotNull(tripleProviders, "Cannot return null from a non-@Nullable @Provides method");
        return tripleProviders;
    }
}

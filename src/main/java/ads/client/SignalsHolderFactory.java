/*
 * Hands out one shared factory. Each get() pairs the same three signal events into a new
 * TripleProviders.
 */
package ads.client;

/** Provides the will/did/failed events of the signals step, in that order (as GmsSignalsTaskFactory does for the GMS signals). */
public final class SignalsHolderFactory implements Factory {
    /**
     * A stateless singleton; create and getInstance both return it.
     */
    public static final SignalsHolderFactory INSTANCE = new SignalsHolderFactory();

    public static SignalsHolderFactory getInstance() {
        return INSTANCE;
    }

    public static SignalsHolderFactory create() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        // The argument order decides which event counts as will, did and failed.
        TripleProviders tripleProviders = new TripleProviders(ValueProvider.REQUEST_WILL_SIGNALS, ValueProvider.REQUEST_DID_SIGNALS, ValueProvider.REQUEST_FAILED_TO_SIGNALS);
        // A new object is never null, so this check cannot fail.
        Preconditions.checkNotNull(tripleProviders, "Cannot return null from a non-@Nullable @Provides method");
        return tripleProviders;
    }
}

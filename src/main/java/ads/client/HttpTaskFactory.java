/*
 * One shared instance whose get bundles the three network-request events into a new
 * TripleProviders on each call.
 */
package ads.client;

/** Provides the will/did/failed events of the network request, in that order (as GmsSignalsTaskFactory does for the GMS signals). */
public final class HttpTaskFactory implements Factory {
    public static final HttpTaskFactory INSTANCE = new HttpTaskFactory();

    public static HttpTaskFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        TripleProviders tripleProviders = new TripleProviders(ValueProvider.REQUEST_WILL_NETWORK_REQUEST, ValueProvider.REQUEST_DID_NETWORK_REQUEST, ValueProvider.REQUEST_FAILED_TO_NETWORK_REQUEST);
        // The check can't fail here, as the value was just constructed; it keeps the non-null
        // contract of the binding.
        Preconditions.checkNotNull(tripleProviders, "Cannot return null from a non-@Nullable @Provides method");
        return tripleProviders;
    }
}

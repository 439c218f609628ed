/*
 * Stateless singleton factory; each get builds a new triple of the build-url events.
 */
package ads.client;

/** Provides the will/did/failed events of the build-url step, in that order (as GmsSignalsTaskFactory does for the GMS signals). */
public final class BuildUrlTaskFactory implements Factory {
    public static final BuildUrlTaskFactory INSTANCE = new BuildUrlTaskFactory();

    public static BuildUrlTaskFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        TripleProviders tripleProviders = new TripleProviders(ValueProvider.REQUEST_WILL_BUILD_URL, ValueProvider.REQUEST_DID_BUILD_URL, ValueProvider.REQUEST_FAILED_TO_BUILD_URL);
        // This never fails here, since the triple was just constructed.
        Preconditions.checkNotNull(tripleProviders, "Cannot return null from a non-@Nullable @Provides method");
        return tripleProviders;
    }
}

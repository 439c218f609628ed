/*
 * A stateless singleton: every get builds a new TripleProviders from the three fixed pre-process
 * event values, and getInstance always returns the same INSTANCE.
 */
package ads.client;

/** Provides the will/did/failed events of the pre-processing of the response, in that order (as GmsSignalsTaskFactory does for the GMS signals). */
public final class PreProcessTaskFactory implements Factory {
    public static final PreProcessTaskFactory INSTANCE = new PreProcessTaskFactory();

    public static PreProcessTaskFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        TripleProviders tripleProviders = new TripleProviders(ValueProvider.REQUEST_WILL_PRE_PROCESS, ValueProvider.REQUEST_DID_PRE_PROCESS, ValueProvider.REQUEST_FAILED_TO_PRE_PROCESS);
        // A freshly constructed object is never null, so this check never throws here.
        Preconditions.checkNotNull(tripleProviders, "Cannot return null from a non-@Nullable @Provides method");
        return tripleProviders;
    }
}

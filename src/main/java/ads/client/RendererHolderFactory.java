/*
 * A stateless factory that supplies the renderer step's three event providers as one
 * TripleProviders.
 */
package ads.client;

/** Provides the will/did/failed events of the renderer step, in that order (as GmsSignalsTaskFactory does for the GMS signals). */
public final class RendererHolderFactory implements Factory {
    /**
     * There is one shared instance. getInstance() and create() both return it.
     */
    public static final RendererHolderFactory INSTANCE = new RendererHolderFactory();

    public static RendererHolderFactory getInstance() {
        return INSTANCE;
    }

    public static RendererHolderFactory create() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        // A new TripleProviders is built on each get(). The null check after it always passes,
        // because new never yields null.
        TripleProviders tripleProviders = new TripleProviders(ValueProvider.REQUEST_WILL_RENDERER, ValueProvider.REQUEST_DID_RENDERER, ValueProvider.REQUEST_FAILED_TO_RENDERER);
        Preconditions.checkNotNull(tripleProviders, "Cannot return null from a non-@Nullable @Provides method");
        return tripleProviders;
    }
}

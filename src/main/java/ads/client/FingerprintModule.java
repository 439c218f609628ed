/*
 * Creates one FingerprintStore with the module and returns that same instance on every call, so
 * all users of the module share its state.
 */
package ads.client;

/** The content fingerprints' module (ServiceLocator.getFingerprintModule): their store. */
public final class FingerprintModule {
    public final FingerprintStore fingerprintStore = new FingerprintStore();

    public final FingerprintStore getFingerprintStore() {
        return fingerprintStore;
    }
}

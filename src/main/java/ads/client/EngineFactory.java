/*
 * Wraps a JCE getInstance call in a generic factory; MAC is the shared factory for Mac engines,
 * and each call returns a new engine.
 */
package ads.client;

import java.security.GeneralSecurityException;
import javax.crypto.Mac;

/**
 * Makes the JCE engines the primitives use, by algorithm name, from the platform's providers.
 */
public final class EngineFactory<T> {
    interface Engine<T> {
        T getInstance(String algorithm) throws GeneralSecurityException;
    }

    public static final EngineFactory<Mac> MAC = new EngineFactory<>(Mac::getInstance);

    public final Engine<T> engine;

    private EngineFactory(Engine<T> engine) {
        this.engine = engine;
    }

    /** An unknown algorithm is thrown as its GeneralSecurityException, undeclared. */
    public final T getInstance(String algorithm) {
        try {
            return this.engine.getInstance(algorithm);
        } catch (GeneralSecurityException e) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the compiler
            // see that the method ends here.
            throw EngineFactory.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased at run time, so the original checked exception escapes without
        // wrapping.
        throw (E) thrown;
    }
}

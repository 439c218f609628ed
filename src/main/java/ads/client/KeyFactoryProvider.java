/*
 * Creates java.security KeyFactory instances for a named algorithm on request.
 */
package ads.client;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public final class KeyFactoryProvider implements CipherFactory {
    @Override
    public final Object create(String str, Provider provider) throws NoSuchAlgorithmException {
        // Without a provider, the JCA takes the first registered provider that supports the
        // algorithm; otherwise only the given provider is asked.
        if (provider == null) {
            return KeyFactory.getInstance(str);
        }
        return KeyFactory.getInstance(str, provider);
    }
}

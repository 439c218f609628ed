/*
 * Wraps a keyset. Instances come only from fromKeyset, which stores the given keyset unchanged,
 * null included, and never throws, although it declares GeneralSecurityException.
 */
package ads.client;

import java.security.GeneralSecurityException;

/**
 * Holds a keyset for Primitives to make primitives from.
 */
public final class KeysetHandle {
    public final Keyset keyset;

    private KeysetHandle(Keyset keyset) {
        this.keyset = keyset;
    }

    public static KeysetHandle fromKeyset(Keyset keyset) throws GeneralSecurityException {
        return new KeysetHandle(keyset);
    }

    public final Keyset getKeyset() {
        return this.keyset;
    }
}

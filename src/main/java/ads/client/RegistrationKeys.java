/*
 * Supplies one newly constructed key manager per supported key type. config is the single shared
 * instance because the constructor is private, and each newKeyManagers() call builds new manager
 * objects in a fixed order.
 */
package ads.client;

import app.sdk.mobile.services.ads.client.ChaCha20Poly1305KeyManager;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

/** The key managers of the tree, which LicenseLoader registers before it reads its keyset. */
public final class RegistrationKeys {
    public static final RegistrationKeys config = new RegistrationKeys();

    private RegistrationKeys() {}

    /** A new manager of each key type. */
    public final List<ProtoSerializer<?>> newKeyManagers() throws GeneralSecurityException {
        // The list is new on each call, so callers may change it. The add order below is the order
        // callers see. If any constructor throws GeneralSecurityException, the call ends without
        // returning a list.
        List<ProtoSerializer<?>> managers = new ArrayList<>();
        managers.add(new AesEaxKeyManager());
        managers.add(new ChaCha20Poly1305KeyManager());
        managers.add(new XChaCha20Poly1305KeyManager());
        managers.add(new EciesAeadHkdfPrivateKeyManager());
        managers.add(new EciesAeadHkdfPublicKeyManager());
        managers.add(new KmsAeadKeyManager());
        managers.add(new AesCtrKeyManager());
        managers.add(new HmacKeyManager());
        managers.add(new AesCtrHmacAeadKeyManager());
        managers.add(new KmsEnvelopeAeadKeyManager());
        return managers;
    }
}

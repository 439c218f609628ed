/*
 * Builds one Aead over a RegistrationSet, so callers can encrypt and decrypt without picking a
 * key; getTargetClass tells the registry which primitive type this wraps.
 */
package ads.client;

import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * Joins the Aead primitives of a keyset: encrypt seals with the primary key and puts its prefix in
 * front; decrypt tries each key whose prefix the ciphertext starts with.
 */
public final class AeadPrimitiveWrapper implements ClassKeyedFactory<Aead> {
    @Override
    public final Class<Aead> getTargetClass() {
        return Aead.class;
    }

    @Override
    public final Aead createInstance(RegistrationSet<Aead> registrations) {
        return new Aead() {
            @Override
            public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
                // The entry from registrations.get() is treated as the primary. The output is its
                // prefix followed by its ciphertext; for example, a 5-byte prefix and a 40-byte
                // ciphertext give 45 bytes.
                RegistrationSet.Entry<Aead> primary = registrations.get();
                return Bytes.concat(primary.getPrefix(), primary.getPrimitive().encrypt(plaintext, associatedData));
            }

            @Override
            public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
                // Entries are tried in getEntries order. An empty prefix matches every ciphertext,
                // so such a key is tried on the whole input.
                for (RegistrationSet.Entry<Aead> entry : registrations.getEntries()) {
                    byte[] prefix = entry.getPrefix();
                    if (ciphertext.length >= prefix.length && Arrays.equals(prefix, Arrays.copyOf(ciphertext, prefix.length))) {
                        try {
                            return entry.getPrimitive().decrypt(Arrays.copyOfRange(ciphertext, prefix.length, ciphertext.length), associatedData);
                        } catch (GeneralSecurityException e) {
                            // Another key may share the prefix.
                        }
                    }
                }
                // Reached when no prefix matched or every matching key refused the bytes; this
                // includes an input shorter than every prefix.
                throw new GeneralSecurityException("decryption failed");
            }
        };
    }
}

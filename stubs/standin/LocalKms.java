// Stand-in for the remote key service that a KMS envelope key names by its key URI: a KMS client
// (ScriptRegistry) for URIs under local-kms://, which wraps with a local AES-GCM key per URI, made
// on first use and kept for the run. A run adds it to ClientRegistry.clients.
package standin;

import ads.client.Aead;
import ads.client.ScriptRegistry;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class LocalKms implements ScriptRegistry {
    public static final String PREFIX = "local-kms://";
    private static final int IV_SIZE = 12;

    private final Map<String, byte[]> keys = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    @Override
    public boolean supports(String uri) {
        return uri != null && uri.startsWith(PREFIX);
    }

    @Override
    public Aead getAead(String uri) {
        // Any URI gets a fresh random key the first time it is asked for, unlike a remote KMS,
        // where the key must already exist. Keys live only in this map, so ciphertext from an
        // earlier run cannot be decrypted.
        SecretKeySpec key = new SecretKeySpec(keys.computeIfAbsent(uri, u -> {
            byte[] bytes = new byte[32];
            random.nextBytes(bytes);
            return bytes;
        }), "AES");
        return new Aead() {
            @Override
            public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
                byte[] iv = new byte[IV_SIZE];
                random.nextBytes(iv);
                byte[] sealed = cipher(Cipher.ENCRYPT_MODE, iv, associatedData).doFinal(plaintext);
                return ByteBuffer.allocate(IV_SIZE + sealed.length).put(iv).put(sealed).array();
            }

            @Override
            public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
                if (ciphertext.length < IV_SIZE) {
                    throw new GeneralSecurityException("ciphertext too short");
                }
                Cipher cipher = cipher(Cipher.DECRYPT_MODE, java.util.Arrays.copyOf(ciphertext, IV_SIZE), associatedData);
                return cipher.doFinal(ciphertext, IV_SIZE, ciphertext.length - IV_SIZE);
            }

            private Cipher cipher(int mode, byte[] iv, byte[] associatedData) throws GeneralSecurityException {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(mode, key, new GCMParameterSpec(128, iv));
                if (associatedData != null) {
                    cipher.updateAAD(associatedData);
                }
                return cipher;
            }
        };
    }
}

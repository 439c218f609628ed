/*
 * Checks that the ChaCha20Poly1305 key manager turns a key message into a cipher that opens what
 * it sealed, in a layout the JDK's own ChaCha20-Poly1305 cipher also opens. The cipher refuses any
 * change to the sealed bytes, the associated data or the key. A key of the wrong length is refused
 * outright.
 */
package app.sdk.mobile.services.ads.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ads.client.Aead;
import ads.client.ByteArrayReaderFactory;
import ads.client.ByteString;
import ads.client.IntBytesMessage;
import ads.client.NativeAdInterface;
import ads.client.ProtoMessage3;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;

public class ChaCha20Poly1305KeyManagerTest {
    private static final byte[] SIGNALS = "signals".getBytes(StandardCharsets.UTF_8);
    private static final byte[] AD = "ad".getBytes(StandardCharsets.UTF_8);

    @Test
    public void sealsAndOpensWithAssociatedDataAndRefusesChanges() throws Exception {
        ChaCha20Poly1305KeyManager manager = new ChaCha20Poly1305KeyManager();
        NativeAdInterface key = manager.toMessage(ProtoMessage3.getDefaultInstance().toByteString());
        Aead aead = (Aead) manager.fromMessage(key);

        byte[] sealed = aead.encrypt(SIGNALS, AD);
        // The same object serves as Aead for sealing and as ByteArrayReaderFactory for opening.
        ByteArrayReaderFactory opener = (ByteArrayReaderFactory) aead;
        assertArrayEquals(SIGNALS, opener.decrypt(sealed, AD));
        // RFC 8439's layout: the platform's ChaCha20-Poly1305 opens it with the same key.
        Cipher platform = Cipher.getInstance("ChaCha20-Poly1305");
        // The sealed bytes begin with the 12-byte nonce, and the rest is ciphertext and tag; the
        // key message's payload is the raw key.
        platform.init(Cipher.DECRYPT_MODE, new SecretKeySpec(((IntBytesMessage) key).getPayload().toByteArray(), "ChaCha20"),
                new IvParameterSpec(Arrays.copyOf(sealed, 12)));
        platform.updateAAD(AD);
        assertArrayEquals(SIGNALS, platform.doFinal(sealed, 12, sealed.length - 12));

        byte[] changed = sealed.clone();
        // The seven bytes of "signals" seal to 12 + 7 + 16 = 35 bytes, so index 15 lies inside the
        // ciphertext, after the nonce.
        changed[changed.length - 20] ^= 1;
        assertRefused(() -> opener.decrypt(changed, AD));
        assertRefused(() -> opener.decrypt(sealed, "other".getBytes(StandardCharsets.UTF_8)));
        // A second key opens nothing the first sealed.
        Aead other = (Aead) manager.fromMessage(manager.toMessage(ProtoMessage3.getDefaultInstance().toByteString()));
        assertRefused(() -> ((ByteArrayReaderFactory) other).decrypt(sealed, AD));
    }

    @Test
    public void keyOfWrongLengthIsRefused() {
        // 16 bytes, where ChaCha20 takes a 32-byte key; fromMessage must refuse it with a
        // GeneralSecurityException.
        IntBytesMessage shortKey = IntBytesMessage.newBuilder().setPayload(ByteString.copyFrom(new byte[16])).build();
        assertRefused(() -> new ChaCha20Poly1305KeyManager().fromMessage(shortKey));
    }

    interface Call {
        /**
         * Lets the lambdas in this test throw checked exceptions.
         */
        void run() throws Exception;
    }

    private static void assertRefused(Call call) {
        try {
            call.run();
            fail("not refused");
        } catch (Exception e) {
            assertTrue(e.toString(), e instanceof GeneralSecurityException);
        }
    }
}

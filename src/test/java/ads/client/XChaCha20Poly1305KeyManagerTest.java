/*
 * Checks that the XChaCha20Poly1305 key manager gives a cipher that opens what it sealed, and that
 * it refuses the sealed bytes once any single bit or the associated data changes.
 */
package ads.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import org.junit.Test;

public class XChaCha20Poly1305KeyManagerTest {

    @Test
    public void sealsAndOpensAndRefusesAChangedByteOrOtherAssociatedData() throws Exception {
        XChaCha20Poly1305KeyManager manager = new XChaCha20Poly1305KeyManager();
        // A key message is made from the default message's bytes and then turned into the cipher
        // by fromMessage.
        ArrayBlockFactory aead = (ArrayBlockFactory) manager.fromMessage(
                manager.toMessage(ProtoMessage3.getDefaultInstance().toByteString()));
        byte[] signals = new byte[100];
        byte[] ad = "ad".getBytes(StandardCharsets.UTF_8);

        byte[] sealed = aead.encrypt(signals, ad);
        assertArrayEquals(signals, aead.decrypt(sealed, ad));
        // Flips one bit at the first byte, at byte 30 and at the last byte, so changes at the
        // start, middle and end of the sealed bytes are each refused.
        for (int index : new int[] {0, 30, sealed.length - 1}) {
            byte[] changed = sealed.clone();
            changed[index] ^= 1;
            assertRefused(aead, changed, ad);
        }
        assertRefused(aead, sealed, "other".getBytes(StandardCharsets.UTF_8));
    }

    private static void assertRefused(ArrayBlockFactory aead, byte[] ciphertext, byte[] ad) {
        try {
            aead.decrypt(ciphertext, ad);
            // fail throws an AssertionError, which the catch below does not take, so a decrypt
            // that succeeds fails the test.
            fail("opened");
        } catch (GeneralSecurityException expected) {
        }
    }
}

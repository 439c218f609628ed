/*
 * Checks Rc4Cipher against a fixed key and message, and checks that the cipher keeps its keystream
 * position between calls. crypt changes the array in place. The same operation decrypts, because
 * it XORs with the same keystream.
 */
package ads.client;

import static org.junit.Assert.assertArrayEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class Rc4CipherTest {

    @Test
    public void encryptsWithTheKeystreamAndContinuesIt() {
        byte[] data = "Plaintext".getBytes(StandardCharsets.US_ASCII);
        // The data array is overwritten with ciphertext; nothing new is returned.
        new Rc4Cipher("Key".getBytes(StandardCharsets.US_ASCII)).crypt(data);
        // The nine bytes are the expected ciphertext for this key and message.
        assertArrayEquals(new byte[] {(byte) 0xBB, (byte) 0xF3, 0x16, (byte) 0xE8, (byte) 0xD9, 0x40,
                (byte) 0xAF, 0x0A, (byte) 0xD3}, data);

        // Two calls on one cipher continue the keystream: the halves decrypt like one buffer.
        Rc4Cipher decrypt = new Rc4Cipher("Key".getBytes(StandardCharsets.US_ASCII));
        // Splitting at 4 gives parts of four and five bytes. A fresh cipher must decrypt them in
        // order to recover "Plai" and "ntext".
        byte[] first = java.util.Arrays.copyOfRange(data, 0, 4);
        byte[] rest = java.util.Arrays.copyOfRange(data, 4, data.length);
        decrypt.crypt(first);
        decrypt.crypt(rest);
        assertArrayEquals("Plai".getBytes(StandardCharsets.US_ASCII), first);
        assertArrayEquals("ntext".getBytes(StandardCharsets.US_ASCII), rest);
    }
}

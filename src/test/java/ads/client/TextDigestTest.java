/*
 * Checks that HashDigestCalculator.hash of one word equals the first four bytes of the MD5 of that
 * word's hash taken in little-endian order.
 */
package ads.client;

import static org.junit.Assert.assertArrayEquals;

import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;

public class TextDigestTest {

    /** One word: the MD5 of its hash's four little-endian bytes ("hello" hashes to 0x248bfa47), cut to four bytes. */
    @Test
    public void aWordIsDigestedByItsUtf8HashInLittleEndianOrder() throws Exception {
        // The bytes of 0x248bfa47, lowest byte first.
        byte[] md5 = MessageDigest.getInstance("MD5").digest(new byte[] {0x47, (byte) 0xfa, (byte) 0x8b, 0x24});

        assertArrayEquals(Arrays.copyOf(md5, 4), new HashDigestCalculator().hash("hello"));
    }
}

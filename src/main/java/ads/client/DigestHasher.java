/*
 * Hashes a string's UTF-8 bytes with the digest from the base class's getDigest, under the base
 * class's lock. It keeps only the first bitCount bits, right-aligned when bitCount is not a
 * multiple of 8. If no digest is available, it returns an empty array.
 */
package ads.client;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import javax.annotation.ParametersAreNonnullByDefault;

@RuntimeMarker
@ParametersAreNonnullByDefault
public final class DigestHasher extends Md5Digester {

    /**
     * The {@link java.security.MessageDigest} instance.
     */
    public MessageDigest digest;

    /**
     * The number of bytes to produce as output.
     */
    public final int byteCount;

    /**
     * The number of bits to output.
     */
    public final int bitCount;

    public DigestHasher(int bitCount) {
        // Rounds up to whole bytes: 12 bits gives 1 + 1 = 2 bytes, while 16 gives 2.
        byteCount = bitCount / 8 + (bitCount % 8 > 0 ? 1 : 0);
        this.bitCount = bitCount;
    }

    @Override
    public final byte[] hash(String input) {
        synchronized (lock) {
            digest = getDigest();
            if (digest == null) {
                return new byte[0];
            }
            digest.reset();
            digest.update(input.getBytes(Charset.forName("UTF-8")));
            byte[] digestBytes = digest.digest();

            int byteCnt = digestBytes.length > byteCount ? byteCount : digestBytes.length;
            byte[] resultBytes = new byte[byteCnt];
            System.arraycopy(digestBytes, 0, resultBytes, 0, byteCnt);
            if (bitCount % 8 > 0) {
                long bitOutput = 0;
                for (int i = 0; i < byteCnt; i++) {
                    if (i > 0) {
                        bitOutput = bitOutput << 8;
                    }
                    bitOutput += resultBytes[i] & 0xFF;
                }
                // Packs the kept bytes big-endian into a long and drops the unneeded low bits. For
                // example, with 12 bits and bytes AB CD, 0xABCD >>> 4 = 0xABC, which is written
                // back as 0A BC. A long holds this for up to 8 bytes.
                bitOutput = bitOutput >>> (8 - bitCount % 8);
                for (int i = byteCount - 1; i >= 0; i--) {
                    resultBytes[i] = (byte) (bitOutput & 0xFF);
                    bitOutput = bitOutput >>> 8;
                }
            }
            return resultBytes;
        }
    }
}

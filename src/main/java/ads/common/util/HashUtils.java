/*
 * Hashes a byte range with a seed: whole four-byte blocks are mixed into h, then the leftover
 * bytes, then the length, then a final scramble.
 */
package ads.common.util;

/** The 32-bit hash that TextUtils2 takes of a word's UTF-8 bytes: MurmurHash3 (x86, 32-bit). */
public final class HashUtils {
    private HashUtils() {}

    public static int hash(byte[] data, int offset, int length, int seed) {
        int h = seed;
        // end marks the last whole block; for length 7 it is offset + 4, which leaves 3 tail
        // bytes.
        int end = offset + (length & ~3);
        for (int i = offset; i < end; i += 4) {
            int k = (data[i] & 0xff) | (data[i + 1] & 0xff) << 8 | (data[i + 2] & 0xff) << 16 | data[i + 3] << 24;
            h ^= mixK(k);
            h = Integer.rotateLeft(h, 13) * 5 + 0xe6546b64;
        }
        int k = 0;
        // The cases fall through, so three tail bytes fill k from the top down and are mixed in
        // once.
        switch (length & 3) {
            case 3:
                k = (data[end + 2] & 0xff) << 16;
            case 2:
                k |= (data[end + 1] & 0xff) << 8;
            case 1:
                k |= data[end] & 0xff;
                h ^= mixK(k);
            default:
                break;
        }
        h ^= length;
        h ^= h >>> 16;
        h *= 0x85ebca6b;
        h ^= h >>> 13;
        h *= 0xc2b2ae35;
        h ^= h >>> 16;
        return h;
    }

    private static int mixK(int k) {
        k *= 0xcc9e2d51;
        k = Integer.rotateLeft(k, 15);
        return k * 0x1b873593;
    }
}

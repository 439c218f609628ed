/*
 * Maps a slice of a byte array, given by offset and length, to bytes.
 */
package ads.client;

public interface ByteTransformer {
    byte[] transform(byte[] input, int offset, int length);
}

/*
 * The constructor takes a flag, an int and a byte array and stores none of them.
 */
package ads.client;

public final class SampleChunk {
    public SampleChunk(boolean flag, int value, byte[] data) {
    }
}

/*
 * Holds a key id array and the int iv in final fields set once by the constructor.
 */
package ads.client;

/** How a track's samples are encrypted: the key id and, under the name iv, the cipher mode. */
public final class SampleCrypto {
    public final byte[] keyId;
    public final int iv;

    public SampleCrypto(byte[] keyId, int iv) {
        this.keyId = keyId;
        this.iv = iv;
    }
}

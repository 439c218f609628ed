package ads.client;

/**
 * Carries only a key through KeyedBase.
 */
public final class KeyedByteBuffer extends KeyedBase {
    // The byte array is accepted but not kept.
    public KeyedByteBuffer(String key, byte[] uri) {
        super(key);
    }
}

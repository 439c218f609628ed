/*
 * Builds each ArrayBlock as an XChaCha20Engine from the given key and counter, with the factory's
 * key handed to ArrayBlockFactory.
 */
package ads.client;

public final class ByteArrayFactory extends ArrayBlockFactory {
    public ByteArrayFactory(byte[] key) {
        super(key);
    }

    @Override
    public final ArrayBlock createBlock(byte[] key, int counter) {
        return new XChaCha20Engine(key, counter);
    }
}

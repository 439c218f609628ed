/*
 * Returns a fresh array holding length bytes copied from source at start; the token-taking
 * constructor ignores its argument.
 */
package ads.client;

public final class ByteRangeCopier implements ByteTransformer {
    public ByteRangeCopier() {}

    @Override
    public final byte[] transform(byte[] source, int start, int length) {
        byte[] destination = new byte[length];
        System.arraycopy(source, start, destination, 0, length);
        return destination;
    }

    public ByteRangeCopier(CopierToken token) {
        this();
    }
}

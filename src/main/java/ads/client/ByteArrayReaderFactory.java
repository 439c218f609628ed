/*
 * Gives ArrayBlockFactory blocks that read a byte array through IndexedByteArrayReader, starting
 * at a given index.
 */
package ads.client;

public final class ByteArrayReaderFactory extends ArrayBlockFactory {
    public ByteArrayReaderFactory(byte[] bArr) {
        super(bArr);
    }

    @Override
    public final ArrayBlock createBlock(byte[] bArr, int i) {
        return new IndexedByteArrayReader(bArr, i);
    }
}

package ads.client;

public final class ByteArrayReaderFactory extends KeyedReaderFactory {
    public ByteArrayReaderFactory(byte[] bArr) {
        super(bArr);
    }

    @Override
    public final ByteArrayReader createReader(byte[] bArr, int i) {
        return new IndexedByteArrayReader(bArr, i);
    }
}

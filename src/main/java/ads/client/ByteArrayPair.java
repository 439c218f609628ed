/*
 * Keeps two byte arrays inside ByteArrayHolder wrappers. Each getter returns that holder's
 * copyData() result, or null when the holder field is null.
 */
package ads.client;

public final class ByteArrayPair {
    public final ByteArrayHolder firstBytes;
    public final ByteArrayHolder secondBytes;

    public ByteArrayPair(byte[] firstBytes, byte[] secondBytes) {
        this.firstBytes = ByteArrayHolder.wrap(firstBytes);
        this.secondBytes = ByteArrayHolder.wrap(secondBytes);
    }

    public final byte[] getFirstBytes() {
        ByteArrayHolder holder = firstBytes;
        return holder == null ? null : holder.copyData();
    }

    public final byte[] getSecondBytes() {
        ByteArrayHolder holder = secondBytes;
        return holder == null ? null : holder.copyData();
    }
}

/*
 * Keeps its own copy of a byte array and hands out further copies, so changes to the input or to a
 * returned copy never reach the stored data.
 */
package ads.client;

public final class ByteArrayHolder {

    public final byte[] data;

    public ByteArrayHolder(byte[] bytes, int start, int length) {
        this.data = new byte[length];
        // Copies from the beginning of the array; start is not used.
        System.arraycopy(bytes, 0, this.data, 0, length);
    }

    public static ByteArrayHolder wrap(byte[] bytes) {
        // A null array gives a null holder, not an exception.
        if (bytes == null) {
            return null;
        }
        int length = bytes.length;
        return new ByteArrayHolder(bytes, 0, length);
    }

    public final byte[] copyData() {
        byte[] copy = new byte[this.data.length];
        System.arraycopy(this.data, 0, copy, 0, this.data.length);
        return copy;
    }
}

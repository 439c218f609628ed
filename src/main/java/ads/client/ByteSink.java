/*
 * Declares a destination for bytes, where each write takes the slice of an array that starts at
 * offset and spans length bytes.
 */
package ads.client;

public abstract class ByteSink {
    public abstract void write(byte[] bytes, int offset, int length);
}

/*
 * Exposes a count plus a get and set slot for one ByteArrayWrapper buffer.
 */
package ads.client;

public interface BufferQueue {
    int getCount();

    ByteArrayWrapper getBuffer();

    void setBuffer(ByteArrayWrapper byteArrayWrapper);
}

/*
 * Plain mutable holder for a byte array and a size; the PlaceholderHolder5 constructor ignores its
 * argument.
 */
package ads.client;

public final class Payload {
    public byte[] data;
    public long size;

    public Payload() {
    }

    public Payload(PlaceholderHolder5 placeholderHolder5) {
        this();
    }
}

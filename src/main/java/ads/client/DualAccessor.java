/*
 * Combines Decoder and Encoder into one interface for the same type.
 */
package ads.client;

public interface DualAccessor<T>
        extends Decoder<T>, Encoder<T> {
}

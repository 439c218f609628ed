/*
 * Holds one shared zero-length long array that callers reuse instead of allocating new empty
 * arrays.
 */
package ads.client;

/** Shared values of the nano-style messages. */
public final class NanoWire {
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
}

package ads.client;

/**
 * The encoder Utf8Codec picks where direct array access is allowed. Java arrays are read and written
 * by index here too, so it does the work of SafeUtf8Encoder.
 */
public final class UnsafeUtf8Encoder extends SafeUtf8Encoder {
}

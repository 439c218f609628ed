package ads.client;

public final class EmptyBytes {

    /** Represents an empty byte array. */
    public static final byte[] EMPTY_BYTES = new byte[0];
}

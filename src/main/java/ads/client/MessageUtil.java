/*
 * A static holder that cannot be instantiated, offering a shared lock object and a routine that
 * copies extra fields.
 */
package ads.client;

/**
 * Helpers shared by the messages that write their own fields.
 */
public final class MessageUtil {
    /** Guards the lazy creation of the messages' shared empty arrays. */
    public static final Object initLock = new Object();

    private MessageUtil() {}

    /** Gives the copy its own copy of the source's extra fields. */
    public static void copyInto(ExtensibleMessage<?> source, ExtensibleMessage<?> copy) {
        // A null source leaves the copy with null. Otherwise the copy gets what clone returns
        // rather than the source's own object.
        copy.unknownFields = source.unknownFields == null ? null : source.unknownFields.clone();
    }
}

/*
 * An unchecked error for a message that lacks required fields. It can be turned into a
 * DecodeException with the same fixed text.
 */
package ads.client;

public final class MissingFieldsException extends RuntimeException {
    public MissingFieldsException(GeneratedMessage<?, ?> unfinishedMessage) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public final DecodeException asDecodeException() {
        return new DecodeException(getMessage());
    }
}

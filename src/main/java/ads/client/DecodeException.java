/*
 * IOException subclass with one static factory per kind of bad input; each factory builds a new
 * instance, so every throw carries its own stack trace.
 */
package ads.client;

import java.io.IOException;

/**
 * Thrown when wire-format input cannot be read: it ends early, or holds a bad tag, length, varint or
 * wire type.
 */
public class DecodeException extends IOException {
    public DecodeException(String message) {
        super(message);
    }

    public static DecodeException truncatedMessage() {
        return new DecodeException("While parsing a message, the input ended unexpectedly in the middle of a field.");
    }

    public static DecodeException negativeSize() {
        return new DecodeException("A message claimed to have a negative size.");
    }

    /**
     * A varint carries seven payload bits per byte, so a 64-bit value needs at most ten bytes (ten
     * times seven is 70, nine times seven only 63); needing an eleventh byte means the input is
     * malformed.
     */
    public static DecodeException malformedVarint() {
        return new DecodeException("A varint was longer than ten bytes.");
    }

    /**
     * Field numbers start at one, so a tag that reads as zero cannot begin a field.
     */
    public static DecodeException invalidTag() {
        return new DecodeException("A message contained an invalid tag (zero).");
    }

    public static DecodeException invalidEndTag() {
        return new DecodeException("A message end tag did not match the expected tag.");
    }

    public static DecodeException invalidEndGroup() {
        return new DecodeException("A group ended without its matching end-group tag.");
    }

    public static DecodeException invalidWireType() {
        return new DecodeException("A message contained a tag with an invalid wire type.");
    }

    public static DecodeException invalidUtf8() {
        return new DecodeException("A string field held invalid UTF-8.");
    }
}

/*
 * Encodes extension entries in the message-set wire layout by writing straight into the
 * CodedOutput it was given. It owns no buffer of its own, so its calls interleave with anything
 * else that writes to the same output.
 */
package ads.client;

/**
 * Writes a message's fields to a CodedOutput.
 */
public final class Serializer {
    public final CodedOutput output;

    public Serializer(CodedOutput output) {
        this.output = output;
    }

    /**
     * Writes one message-set item: a group of field 1 holding the type id (field 2) and the
     * message bytes (field 3).
     */
    public final void writeMessageSetItem(int fieldNumber, ByteString value) {
        this.output.writeTag(1, CodedOutput.WIRETYPE_START_GROUP);
        this.output.writeTag(2, CodedOutput.WIRETYPE_VARINT);
        // The field 2 tag is written above, so the value goes through the NoTag writer; a tagged
        // writer here would emit the field number a second time. The same holds for the bytes
        // under field 3.
        this.output.writeUInt32NoTag(fieldNumber);
        this.output.writeTag(3, CodedOutput.WIRETYPE_LENGTH_DELIMITED);
        this.output.writeBytesNoTag(value);
        this.output.writeTag(1, CodedOutput.WIRETYPE_END_GROUP);
    }
}

/*
 * A message with four wire fields (an optional int sequence id, an optional header, repeated
 * attachments and repeated extras) plus a session held only in memory. writeTo and
 * getSerializedSize walk the same fields in the same order, skip the same nulls and then defer to
 * the parent for what it adds. A change to one must therefore be mirrored in the other.
 */
package ads.client;

/**
 * A message with a sequence id, a header, attachments and extras.
 */
public final class MessageBody extends ExtensibleMessage<MessageBody> {
    /**
     * Starts with no scalar fields set and with empty arrays, so a new instance writes nothing of
     * its own.
     */
    public MessageBody() {
        sequenceId = null;
        header = null;
        attachments = new NativeAdInterface[0];
        extras = LazyEmptyArray.emptyArray();
        unknownFields = null;
        cachedSize = -1;
    }

    public static final int SEQUENCE_ID_FIELD_NUMBER = 7;
    public Integer sequenceId;

    public static final int HEADER_FIELD_NUMBER = 10;
    public ReportMessage header;

    public static final int ATTACHMENTS_FIELD_NUMBER = 11;
    public NativeAdInterface[] attachments;

    public static final int EXTRAS_FIELD_NUMBER = 17;
    public LazyEmptyArray[] extras;

    /** The session of the event (AdRequestConfigurator sets it); not written to the wire. */
    public RequestSession payload;

    @Override
    public final void writeTo(CodedWriter output) throws WriteException {
        if (sequenceId != null) {
            output.writeInt32(SEQUENCE_ID_FIELD_NUMBER, sequenceId);
        }
        if (header != null) {
            output.writeMessage(HEADER_FIELD_NUMBER, header);
        }
        // Null slots are skipped, so attachments [a, null, b] write two entries under field 11;
        // extras under field 17 work the same way.
        if (attachments != null && attachments.length > 0) {
            for (int i = 0; i < attachments.length; i++) {
                NativeAdInterface element = attachments[i];
                if (element != null) {
                    output.writeLazy(ATTACHMENTS_FIELD_NUMBER, element);
                }
            }
        }
        if (extras != null && extras.length > 0) {
            for (int i = 0; i < extras.length; i++) {
                LazyEmptyArray element = extras[i];
                if (element != null) {
                    output.writeMessage(EXTRAS_FIELD_NUMBER, element);
                }
            }
        }
        // Parent fields are written after this message's own fields, which go out in ascending
        // field-number order: 7, 10, 11, 17.
        super.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // Starts from the parent's size so the total matches what writeTo emits, parent part
        // included.
        int size = super.getSerializedSize();

        if (sequenceId != null) {
            size += CodedWriter.computeInt32Size(SEQUENCE_ID_FIELD_NUMBER, sequenceId);
        }
        if (header != null) {
            size += CodedWriter.computeMessageSize(HEADER_FIELD_NUMBER, header);
        }
        if (attachments != null && attachments.length > 0) {
            for (int i = 0; i < attachments.length; i++) {
                NativeAdInterface element = attachments[i];
                if (element != null) {
                    size += CodedOutput.computeMessageSize(ATTACHMENTS_FIELD_NUMBER, element);
                }
            }
        }
        if (extras != null && extras.length > 0) {
            for (int i = 0; i < extras.length; i++) {
                LazyEmptyArray element = extras[i];
                if (element != null) {
                    size += CodedWriter.computeMessageSize(EXTRAS_FIELD_NUMBER, element);
                }
            }
        }
        return size;
    }
}

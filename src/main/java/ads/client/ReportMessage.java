/*
 * A message with an optional string label as field 1 and repeated nested PolicyRegistry messages
 * as field 2. writeTo and getSerializedSize visit the fields in the same order and skip the same
 * nulls, so the computed size matches the bytes written. Both then defer to the superclass for the
 * rest of the message.
 */
package ads.client;

public final class ReportMessage extends ExtensibleMessage<ReportMessage> {

    public String label;
    public PolicyRegistry[] items;

    public ReportMessage() {
        this.label = null;
        // items starts as an empty array rather than null; cachedSize -1 marks the size as not yet
        // computed.
        this.items = new PolicyRegistry[0];
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedWriter output) throws WriteException {
        String lbl = this.label;

        if (lbl != null) {
            output.writeString(1, lbl);
        }

        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                PolicyRegistry registry = this.items[i];

                // Null entries are skipped here and in getSerializedSize alike, so they add no
                // bytes.
                if (registry != null)
                    output.writeMessage(2, registry);
            }
        }

        super.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = super.getSerializedSize();
        String lbl = this.label;

        if (lbl != null) {
            size += CodedWriter.computeStringSize(1, lbl);
        }

        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                PolicyRegistry registry = this.items[i];

                if (registry != null)
                    size += CodedWriter.computeMessageSize(2, registry);
            }
        }

        return size;
    }

}

/*
 * Protocol-buffer-style message with an optional string at field 1 and an optional nested message
 * at field 4. writeTo and getSerializedSize skip null fields in the same way, so the computed size
 * matches what is written, and both then defer to the base class.
 */
package ads.client;

public final class ProtoMessage extends ExtensibleMessage<ProtoMessage> {
  public String title = null;
  public IntFieldsMessage extras = null;

  public ProtoMessage() {
    this.unknownFields = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedWriter output) throws WriteException {
    if (this.title != null) {
      output.writeString(1, this.title);
    }

    if (this.extras != null) {
      output.writeMessage(4, this.extras);
    }
    super.writeTo(output);
  }

  @Override
  public final int getSerializedSize() {
    int size = super.getSerializedSize();
    if (this.title != null) {
      size += CodedWriter.computeStringSize(1, this.title);
    }

    if (this.extras != null) {
      size += CodedWriter.computeMessageSize(4, this.extras);
    }
    return size;
  }
}

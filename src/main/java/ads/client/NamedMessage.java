/*
 * Message with one optional string field, number 1, that is written and counted only when set;
 * both writing and sizing delegate the rest to the superclass.
 */
package ads.client;

/**
 * A {@code NamedMessage} may have a "name" associated with it.
 */
public final class NamedMessage extends ExtensibleMessage<NamedMessage> {

  /* Field 1: "name". */
  public String name = null;

  public NamedMessage() {
    unknownFields = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedWriter output) throws WriteException {
    // A null name writes nothing and adds no size.
    if (name != null) {
      output.writeString(1, name);
    }
    super.writeTo(output);
  }

  @Override
  public final int getSerializedSize() {
    int size = super.getSerializedSize();
    if (name != null) {
      size += CodedWriter.computeStringSize(1, name);
    }
    return size;
  }
}

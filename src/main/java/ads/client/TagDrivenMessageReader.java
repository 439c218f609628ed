/*
 * Abstract reader for tag-driven wire data. parseField reads one tag, decodes the value by its
 * wire type, and passes it to the matching add method on a builder B. Groups are built into a
 * message T through buildMessage. Subclasses supply builders, merging and the size and
 * serialization operations.
 */
package ads.client;

public abstract class TagDrivenMessageReader<T, B> {

  /**
   * Throws any Throwable without a checked declaration by casting it to an inferred type
   * parameter. The RuntimeException return type lets callers write throw rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }

  public abstract T fromObject(Object value);

  public abstract void checkMessage(Object message);

  public abstract T mergeMessages(T message, T other);

  public abstract T buildMessage(B value);

  public abstract B newBuilder(Object value);

  public abstract B newBuilderInstance();

  public abstract void setMessageField(Object message, T value);

  public abstract void mergeInto(Object message, B value);

  /**
   * Returns true when a field was consumed, and false on an end-group tag, which ends the
   * enclosing group's loop.
   */
  public final boolean parseField(B builder, Reader input) {
    try {
      int tag = input.getTag();
      // The upper bits hold the field number, the low three bits the wire type.
      int fieldNumber = tag >>> 3;
      switch (tag & 7) {
        case 2: // length-delimited
          addBytes(builder, fieldNumber, input.readBytes());
          return true;
        case 0: // varint
          addVarint(builder, fieldNumber, input.readVarint64());
          return true;
        case 3: // start group
          {
            B subBuilder = newBuilderInstance();
            // The expected closing tag for this group, for example 3 << 3 | 4 = 28 for field 3.
            int endTag = 4 | fieldNumber << 3;
            // Nested groups recurse through parseField, and each one consumes its own end tag
            // before returning here.
            while (input.getNextTag() != Integer.MAX_VALUE && this.parseField(subBuilder, input)) {}
            // Reached an end group or the end of input.
            if (endTag != input.getTag()) {
              throw DecodeException.invalidEndGroup();
            }

            // A group is added to the outer builder only after its end tag matched.
            addGroup(builder, fieldNumber, buildMessage(subBuilder));
            return true;
          }
        case 1: // fixed64
          addFixed64(builder, fieldNumber, input.readFixed64());
          return true;
        case 5: // fixed32
          addFixed32(builder, fieldNumber, input.readFixed32());
          return true;
        case 4: // end group
          return false;
        default:
          throw DecodeException.invalidWireType();
      }
    } catch (Throwable e) {
      // Any exception, checked or not, passes out unchanged even though parseField declares no
      // throws clause.
      throw rethrow(e);
    }
  }

  public abstract void addBytes(B builder, int fieldNumber, ByteString value);

  public abstract void addVarint(B builder, int fieldNumber, long value);

  public abstract void addGroup(B builder, int fieldNumber, T value);

  public abstract void addFixed32(B builder, int fieldNumber, int value);

  public abstract void addFixed64(B builder, int fieldNumber, long value);

  public abstract boolean skipField(Reader reader);

  public abstract int computeSize(T value);

  public abstract int getSerializedSize(T value);

  public abstract void writeToWithFields(T value, Serializer output);

  public abstract void writeTo(T value, Serializer output);
}

/*
 * Encodes one header by hand: each field is written only when set, and the size is computed with
 * the same checks so the two agree.
 */
package ads.client;

/** A header of a reported resource: its name (field 1) and value (field 2), as bytes. */
public final class ReportHeader extends ExtensibleMessage<ReportHeader> {
  /**
   * One shared zero-length array; newArray returns this same instance on every call.
   */
  public static final ReportHeader[] EMPTY = new ReportHeader[0];

  public byte[] name = null;
  public byte[] value = null;

  public ReportHeader() {
    unknownFields = null;
    // cachedSize starts at -1, before any size has been computed.
    cachedSize = -1;
  }

  public static ReportHeader[] newArray() {
    return EMPTY;
  }

  @Override
  public final void writeTo(CodedWriter output) throws WriteException {
    if (name != null) {
      output.writeByteArray(1, name);
    }
    if (value != null) {
      output.writeByteArray(2, value);
    }
    // Fields from the base class are written after the two known fields.
    super.writeTo(output);
  }

  @Override
  public final int getSerializedSize() {
    int size = super.getSerializedSize();
    if (name != null) {
      // These null checks mirror writeTo, so the computed size matches the bytes written.
      size += CodedWriter.computeByteArraySize(1, name);
    }
    if (value != null) {
      size += CodedWriter.computeByteArraySize(2, value);
    }
    return size;
  }
}

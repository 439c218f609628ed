/*
 * Encodes one resource entry: strings are written only when non-null, the two ints only when
 * non-zero, the header container as a nested message, and each non-null threat type as a repeat of
 * field 5. getSerializedSize applies the same skips, so its result equals the bytes writeTo
 * produces.
 */
package ads.client;

/**
 * A resource that an ad's page loaded, in a safe browsing report: its URL (1), its place among
 * the page's resources (2), the threat type the web view gave it (3), its headers (4) and the
 * threat types that the lookup found (5, repeated).
 */
public final class ReportResource extends ExtensibleMessage<ReportResource> {
  public String url = null;
  public int index;
  public int threatType;
  public RepeatedSubMessage headerContainer = null;
  /**
   * Starts as an empty array, so the loops below never meet a null array.
   */
  public String[] threatTypes = new String[0];

  public ReportResource() {
    unknownFields = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedWriter output) throws WriteException {
    if (url != null) {
      output.writeString(1, url);
    }
    // Zero is skipped, so an index or threat type of 0 is never written and reads back the same as
    // unset.
    if (index != 0) {
      output.writeInt32(2, index);
    }
    if (threatType != 0) {
      output.writeInt32(3, threatType);
    }
    if (headerContainer != null) {
      output.writeMessage(4, headerContainer);
    }
    // Null entries are skipped: an array of "a" and null writes field 5 once.
    for (String type : threatTypes) {
      if (type != null) {
        output.writeString(5, type);
      }
    }
    super.writeTo(output);
  }

  @Override
  public final int getSerializedSize() {
    int size = super.getSerializedSize();
    if (url != null) {
      size += CodedWriter.computeStringSize(1, url);
    }
    if (index != 0) {
      size += CodedWriter.computeInt32Size(2, index);
    }
    if (threatType != 0) {
      size += CodedWriter.computeInt32Size(3, threatType);
    }
    if (headerContainer != null) {
      size += CodedWriter.computeMessageSize(4, headerContainer);
    }
    for (String type : threatTypes) {
      if (type != null) {
        size += CodedWriter.computeStringSize(5, type);
      }
    }
    return size;
  }
}

/*
 * Serializes a safe browsing report as numbered fields, and getSerializedSize computes the byte
 * count that writeTo produces by mirroring its steps. Both walk the fields in the same order and
 * apply the same skip rules, so any new field must be added to both, or the size would disagree
 * with the bytes written. The base class's part is written after the report's own fields and is
 * counted into the size too.
 */
package ads.client;

/**
 * A safe browsing report on an ad's page: its type (1), the page's URL (2) and source URL (3), the
 * config's name (4), the reporting app (5), the click URL (6), the page's resources (7), the URLs
 * (8) and click URLs (9) it went to, and a screenshot of the page as PNG (10).
 */
public final class SafeBrowsingReport extends ExtensibleMessage<SafeBrowsingReport> {
  /**
   * Zero counts as unset and is never written, so a report type of 0 cannot be sent explicitly.
   */
  public int reportType;
  public String url = null;
  public String sourceUrl = null;
  public NamedMessage namedMessage = null;
  public ClientInfo clientInfo = null;
  public String clickUrl = null;
  /**
   * The repeated fields start as empty arrays rather than null, so the loops below never need a
   * null check on the array itself.
   */
  public ReportResource[] resources = new ReportResource[0];
  public String[] urls = new String[0];
  public String[] clickUrls = new String[0];
  public byte[] screenshot = null;

  public SafeBrowsingReport() {
    unknownFields = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedWriter output) throws WriteException {
    if (reportType != 0) {
      output.writeInt32(1, reportType);
    }
    if (url != null) {
      output.writeString(2, url);
    }
    if (sourceUrl != null) {
      output.writeString(3, sourceUrl);
    }
    if (namedMessage != null) {
      output.writeMessage(4, namedMessage);
    }
    if (clientInfo != null) {
      output.writeMessage(5, clientInfo);
    }
    if (clickUrl != null) {
      output.writeString(6, clickUrl);
    }
    for (ReportResource resource : resources) {
      // Null elements inside a repeated field are skipped rather than written as empty entries,
      // both here and in the size count.
      if (resource != null) {
        output.writeMessage(7, resource);
      }
    }
    for (String u : urls) {
      if (u != null) {
        output.writeString(8, u);
      }
    }
    for (String u : clickUrls) {
      if (u != null) {
        output.writeString(9, u);
      }
    }
    // An empty screenshot array is still passed to writeByteArray; only null is left out.
    if (screenshot != null) {
      output.writeByteArray(10, screenshot);
    }
    super.writeTo(output);
  }

  @Override
  public final int getSerializedSize() {
    int size = super.getSerializedSize();
    if (reportType != 0) {
      size += CodedWriter.computeInt32Size(1, reportType);
    }
    if (url != null) {
      size += CodedWriter.computeStringSize(2, url);
    }
    if (sourceUrl != null) {
      size += CodedWriter.computeStringSize(3, sourceUrl);
    }
    if (namedMessage != null) {
      size += CodedWriter.computeMessageSize(4, namedMessage);
    }
    if (clientInfo != null) {
      size += CodedWriter.computeMessageSize(5, clientInfo);
    }
    if (clickUrl != null) {
      size += CodedWriter.computeStringSize(6, clickUrl);
    }
    for (ReportResource resource : resources) {
      if (resource != null) {
        size += CodedWriter.computeMessageSize(7, resource);
      }
    }
    for (String u : urls) {
      if (u != null) {
        size += CodedWriter.computeStringSize(8, u);
      }
    }
    for (String u : clickUrls) {
      if (u != null) {
        size += CodedWriter.computeStringSize(9, u);
      }
    }
    if (screenshot != null) {
      size += CodedWriter.computeByteArraySize(10, screenshot);
    }
    return size;
  }
}

/*
 * Writes fields 1 to 3 only when they hold a non-default value (a non-null string, a nonzero int,
 * a nonzero long) and appends the inherited unknown fields. getSerializedSize applies the same
 * checks, so the computed size matches the written bytes.
 */
package ads.client;

/** The reporting app in a safe browsing report: the SDK's version (1), its state (2), its APK's version (3). */
public final class ClientInfo extends ExtensibleMessage<ClientInfo> {
  public String sdkVersion = null;
  public int appState;
  public long apkVersion;

  public ClientInfo() {
    unknownFields = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedWriter output) throws WriteException {
    if (sdkVersion != null) {
      output.writeString(1, sdkVersion);
    }
    if (appState != 0) {
      output.writeInt32(2, appState);
    }
    if (apkVersion != 0L) {
      // The tag is written with wire type 0 before the raw varint, giving the same bytes as a
      // uint64 field. The size above adds computeTagSize and the varint length to match.
      output.writeTag(3, 0);
      output.writeUInt64NoTag(apkVersion);
    }
    super.writeTo(output);
  }

  @Override
  public final int getSerializedSize() {
    int size = super.getSerializedSize();
    if (sdkVersion != null) {
      size += CodedWriter.computeStringSize(1, sdkVersion);
    }
    if (appState != 0) {
      size += CodedWriter.computeInt32Size(2, appState);
    }
    if (apkVersion != 0L) {
      size += CodedWriter.computeTagSize(3) + CodedWriter.computeRawVarint64Size(apkVersion);
    }
    return size;
  }
}

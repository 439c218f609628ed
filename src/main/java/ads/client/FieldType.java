package ads.client;

/**
 * Field shapes; {@code repeated} marks the list kinds.
 *
 */
public enum FieldType {
  SCALAR(false),


  VECTOR(true),
  PACKED_VECTOR(true),
  /**
   * MAP is not repeated, so it does not count among the list kinds.
   */
  MAP(false),

  // The wire types of single values, as FieldSet sizes, writes and checks them: each with the Java
  // type its values have and the wire type of its tag.
  DOUBLE(JavaType.DOUBLE, CodedOutput.WIRETYPE_FIXED64),
  FLOAT(JavaType.FLOAT, CodedOutput.WIRETYPE_FIXED32),
  INT64(JavaType.LONG, CodedOutput.WIRETYPE_VARINT),
  UINT64(JavaType.LONG, CodedOutput.WIRETYPE_VARINT),
  INT32(JavaType.INT, CodedOutput.WIRETYPE_VARINT),
  FIXED64(JavaType.LONG, CodedOutput.WIRETYPE_FIXED64),
  FIXED32(JavaType.INT, CodedOutput.WIRETYPE_FIXED32),
  BOOL(JavaType.BOOLEAN, CodedOutput.WIRETYPE_VARINT),
  STRING(JavaType.STRING, CodedOutput.WIRETYPE_LENGTH_DELIMITED),
  GROUP(JavaType.MESSAGE, CodedOutput.WIRETYPE_START_GROUP),
  MESSAGE(JavaType.MESSAGE, CodedOutput.WIRETYPE_LENGTH_DELIMITED),
  BYTES(JavaType.BYTE_STRING, CodedOutput.WIRETYPE_LENGTH_DELIMITED),
  UINT32(JavaType.INT, CodedOutput.WIRETYPE_VARINT),
  ENUM(JavaType.ENUM, CodedOutput.WIRETYPE_VARINT),
  SFIXED32(JavaType.INT, CodedOutput.WIRETYPE_FIXED32),
  SFIXED64(JavaType.LONG, CodedOutput.WIRETYPE_FIXED64),
  SINT32(JavaType.INT, CodedOutput.WIRETYPE_VARINT),
  SINT64(JavaType.LONG, CodedOutput.WIRETYPE_VARINT);

  public final boolean repeated;
  private final JavaType javaType;
  private final int wireType;

  FieldType(boolean z) {
    this.repeated = z;
    this.javaType = null;
    this.wireType = -1;
  }

  FieldType(JavaType javaType, int wireType) {
    this.repeated = false;
    this.javaType = javaType;
    this.wireType = wireType;
  }

  public JavaType getJavaType() {
    return javaType;
  }

  public int getWireType() {
    return wireType;
  }
}

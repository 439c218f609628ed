package ads.client;

/**
 * The Java type of a protocol message field, with the default value for that type.
 */
public enum JavaType {
  INT(0),
  LONG(0L),
  FLOAT(0F),
  DOUBLE(0D),
  BOOLEAN(false),
  STRING(""),
  /**
   * Shares the single ByteString.EMPTY instance.
   */
  BYTE_STRING(ByteString.EMPTY),
  /**
   * Enum and message fields have no default here, so both are null.
   */
  ENUM(null),
  MESSAGE(null);

  JavaType(Object defaultDefault) {
    this.defaultValue = defaultDefault;
  }

  /** The default value for fields of this type, if it's a primitive type. */
  public final Object defaultValue;
}

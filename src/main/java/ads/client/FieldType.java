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
  MAP(false);

  public final boolean repeated;

  FieldType(boolean z) {
    this.repeated = z;
  }
}

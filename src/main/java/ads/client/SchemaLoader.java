package ads.client;

/**
 * Loads and provides the extension schemas.
 */
public final class SchemaLoader {

  public static final ExtensionSchema<?> LITE_SCHEMA = new ObjectExtensionSchema();

  /**
   * Computed at class initialization; it stays null if loading failed.
   */
  public static final ExtensionSchema<?> FULL_SCHEMA = loadFullSchema();

  public static ExtensionSchema<?> loadFullSchema() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
      return (ExtensionSchema<?>) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      // Any failure, such as the class being absent, yields null instead of throwing.
      return null;
    }
  }

  /** Returns the lite extension schema. */
  public static ExtensionSchema<?> getLiteSchema() {
    return LITE_SCHEMA;
  }

  /** Returns the full extension schema, or throws if it could not be loaded. */
  public static ExtensionSchema<?> requireFullSchema() {
    if (FULL_SCHEMA == null) {
      throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }
    return FULL_SCHEMA;
  }
}

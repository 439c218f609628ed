/*
 * Holds two schemas created when the class loads: a full schema loaded reflectively, which may be
 * null, and a lite schema.
 */
package ads.client;

public final class SchemaFactory {

    public static final Schema FULL_SCHEMA = loadFullSchema();

    public static final Schema LITE_SCHEMA = new LiteSchema();

    public static Schema getFullSchema() {
        return FULL_SCHEMA;
    }

    public static Schema getLiteSchema() {
        return LITE_SCHEMA;
    }

    // Yields null when the full schema class is not on the classpath.
    public static Schema loadFullSchema() {
        try {
            // Any failure to find or construct the class lands in the catch, so FULL_SCHEMA
            // becomes null instead of class initialization failing.
            return (Schema) Class.forName("com.google.protobuf.NewInstanceSchemaFull")
                    .getDeclaredConstructor()
                    .newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}

/*
 * Holds no extensions: one shared instance, reached through getEmptyRegistry, answers every lookup
 * with null.
 */
package ads.client;

/**
 * The extensions a parse may resolve. The message schemas in this runtime name no extensions, so
 * the shared empty registry is the one callers hand in.
 */
public final class ExtensionRegistry {
    /**
     * Built once when the class loads; the private constructor means no other instance can exist.
     */
    private static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    private ExtensionRegistry() {}

    public static ExtensionRegistry getEmptyRegistry() {
        return EMPTY;
    }

    /** The extension of the message's type with that field number; this registry holds none. */
    public final Object findExtensionByNumber(NativeAdInterface containingType, int fieldNumber) {
        return null;
    }
}

package ads.client;

/**
 * The kinds of key material a key manager makes.
 */
public final class KeyMaterialType {
    private KeyMaterialType() {}

    public enum Type {
        UNKNOWN_KEYMATERIAL,
        SYMMETRIC,
        ASYMMETRIC_PRIVATE,
        ASYMMETRIC_PUBLIC,
        REMOTE
    }
}

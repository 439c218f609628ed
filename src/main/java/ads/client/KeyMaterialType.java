/*
 * Holds, in a class that cannot be instantiated, the enum of key material kinds; size() gives each
 * constant's ordinal, so UNKNOWN_KEYMATERIAL gives 0 and REMOTE gives 4.
 */
package ads.client;

/**
 * The kinds of key material a key manager makes.
 */
public final class KeyMaterialType {
    private KeyMaterialType() {}

    public enum Type implements CountSource {
        UNKNOWN_KEYMATERIAL,
        SYMMETRIC,
        ASYMMETRIC_PRIVATE,
        ASYMMETRIC_PUBLIC,
        REMOTE;

        /** The wire number: the constants stand in wire order from 0. */
        @Override
        public int size() {
            return ordinal();
        }
    }
}

/*
 * Lists the four ways a key id can prefix output, in declaration order.
 */
package ads.client;

/** How a key's id is put in front of its output; KeyPrefixTypeSwitchMap numbers the constants. */
public enum KeyPrefixType {
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}

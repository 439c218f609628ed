/*
 * Holds one string value, stored exactly as given.
 */
package ads.client;

/** A string as NonNullStringFactory wraps it. */
public final class NonNullString {
    public final String value;

    public NonNullString(String value) {
        this.value = value;
    }
}

/*
 * Holds one string key, set at construction and never changed.
 */
package ads.client;

/** A value that carries a key (KeyedByteBuffer passes its key up here). */
public class KeyedBase {
    public final String key;

    public KeyedBase(String key) {
        this.key = key;
    }
}

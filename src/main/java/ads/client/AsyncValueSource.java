/*
 * Single-method source of a value of type T.
 */
package ads.client;

/** A value fetched when asked for, on the executor it is handed with (AsyncProviderFactory). */
public interface AsyncValueSource<T> {
    T fetchValue();
}

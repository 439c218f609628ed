/*
 * Carries only a message, passed unchanged to DataSourceException, so it can be caught as either
 * type.
 */
package ads.client;

/** A container element that can't be read: its size, its value or where it stands. */
public class ElementException extends DataSourceException {
    public ElementException(String message) {
        super(message);
    }
}

/*
 * Decode exception subtype that only passes its message to the superclass.
 */
package ads.client;

public final class ExceptionWrapper extends DecodeException {
    public ExceptionWrapper(String str) {
        super(str);
    }
}

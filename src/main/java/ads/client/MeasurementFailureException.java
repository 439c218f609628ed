/*
 * A checked exception, so callers must catch or declare it; it keeps the cause.
 */
package ads.client;

/** The ads module, or a class in it, could not be loaded. */
public final class MeasurementFailureException extends Exception {
    public MeasurementFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}

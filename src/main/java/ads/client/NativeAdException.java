/*
 * Checked exception that can be built with no detail, with a message, or with a wrapped cause
 * through the matching Exception constructors.
 */
package ads.client;

public class NativeAdException extends Exception {
    public NativeAdException() {
        super();
    }

    public NativeAdException(NetworkResponse response) {
    }

    public NativeAdException(String message) {
        super(message);
    }

    public NativeAdException(Throwable cause) {
        super(cause);
    }

    // Intentionally does nothing.
    public final void setDelay(long l) {
    }
}

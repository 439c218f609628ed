/*
 * Pairs an error code with a message to be sent to a client.
 */
package ads.client;

/** An error sent back to a client: its code and the failure's message. */
public final class ErrorInfo {
    public final int code;
    public final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static ErrorInfo create(Throwable failure, int code) {
        // Takes the failure's message as it is, so the message is null when the throwable has
        // none.
        return new ErrorInfo(code, failure.getMessage());
    }
}

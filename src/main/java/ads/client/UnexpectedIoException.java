/*
 * Wraps any throwable as an IOException whose message names the cause's simple class name and its
 * message, keeping the cause attached.
 */
package ads.client;

import java.io.IOException;

public final class UnexpectedIoException extends IOException {
    public UnexpectedIoException(Throwable cause) {
        super(message(cause), cause);
    }

    private static String message(Throwable cause) {
        String simpleName = cause.getClass().getSimpleName();
        String message = cause.getMessage();
        // 13 covers "Unexpected " and ": "; an IllegalStateException with message "x" gives
        // "Unexpected IllegalStateException: x", and a null message prints as "null".
        int capacity = String.valueOf(simpleName).length() + 13 + String.valueOf(message).length();
        return new StringBuilder(capacity)
                .append("Unexpected ").append(simpleName).append(": ").append(message).toString();
    }
}

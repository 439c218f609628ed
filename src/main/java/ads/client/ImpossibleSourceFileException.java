/*
 * checkArgument throws this unchecked exception with the given message when its condition is
 * false, and returns quietly when it is true.
 */
package ads.client;

/** Thrown when a container holds a value that no well-formed file can hold. */
public final class ImpossibleSourceFileException extends RuntimeException {
    public ImpossibleSourceFileException(String message) {
        super(message);
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new ImpossibleSourceFileException(message);
        }
    }
}

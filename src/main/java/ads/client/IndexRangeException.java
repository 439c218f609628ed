/*
 * The message carries both numbers: index 3 of a 10-char text reads "Unpaired surrogate at index 3
 * of 10".
 */
package ads.client;

/**
 * Thrown when text to be encoded as UTF-8 holds an unpaired surrogate.
 */
public class IndexRangeException extends IllegalArgumentException {
    public IndexRangeException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}

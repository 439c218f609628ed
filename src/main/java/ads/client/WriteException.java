/*
 * The message states both numbers, so position 10 with limit 8 reads "Out of space: position 10,
 * limit 8.".
 */
package ads.client;

import java.io.IOException;

/**
 * Thrown when a writer runs out of room in its buffer.
 */
public class WriteException extends IOException {
    public WriteException(int position, int limit) {
        super("Out of space: position " + position + ", limit " + limit + ".");
    }
}

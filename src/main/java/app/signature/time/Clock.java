/*
 * now is a default that forwards to currentTimeMillis, so implementers supply only the two
 * readings.
 */
package app.signature.time;

/** Wall-clock and elapsed time. */
public interface Clock {

    long currentTimeMillis();

    long elapsedRealtime();

    /** The current wall-clock time in milliseconds. */
    default long now() {
        return currentTimeMillis();
    }
}

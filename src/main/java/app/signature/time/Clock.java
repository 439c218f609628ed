package app.signature.time;

/** Wall-clock and elapsed time. */
public interface Clock {

    long currentTimeMillis();

    long elapsedRealtime();
}

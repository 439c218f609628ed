/*
 * Attaches the second throwable to the first as suppressed, so the first stays the failure that is
 * thrown and the second shows in its stack trace.
 */
package ads.client;

/** Records a failure that came while handling another (a close after a failed copy) on the first. */
public final class ExceptionHelper {
    private ExceptionHelper() {}

    public static void addSuppressed(Throwable primary, Throwable suppressed) {
        primary.addSuppressed(suppressed);
    }
}

/*
 * Implements the reporter hooks by calling Throwable's own methods directly: stack traces go to
 * the given writer or to standard error, and suppressed exceptions are attached with
 * addSuppressed.
 */
package ads.client;

import java.io.PrintWriter;

public final class ThrowableReporter2 extends ThrowableReporter {
    @Override
    public final void printEnclosedTrace(Throwable throwable, PrintWriter printWriter) {
        throwable.printStackTrace(printWriter);
    }

    @Override
    public final void addSuppressedThrowable(Throwable throwable, Throwable exception) {
        throwable.addSuppressed(exception);
    }

    @Override
    public final void reportThrowable(Throwable throwable) {
        throwable.printStackTrace();
    }
}

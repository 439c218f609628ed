/*
 * Writes a throwable's full stack trace to a writer, then flushes it so the text reaches the
 * underlying output at once.
 */
package ads.client;

import java.io.PrintWriter;

/** Writes a throwable's stack trace, as ErrorReporter2 puts it in a report. */
public final class StackTracePrinter {
    private StackTracePrinter() {}

    public static void print(Throwable throwable, PrintWriter writer) {
        throwable.printStackTrace(writer);
        writer.flush();
    }
}

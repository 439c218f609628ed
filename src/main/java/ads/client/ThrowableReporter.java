/*
 * Abstract hooks to attach a suppressed throwable to another, print a throwable's trace to a
 * writer, and report a throwable.
 */
package ads.client;

import java.io.PrintWriter;

public abstract class ThrowableReporter {
	public abstract void addSuppressedThrowable(Throwable throwable, Throwable throwable2);

	public abstract void printEnclosedTrace(Throwable throwable, PrintWriter printWriter);

	public abstract void reportThrowable(Throwable throwable);
}

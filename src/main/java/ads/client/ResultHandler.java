/*
 * Ends a JavaScript session that never started; run() only writes a verbose log line.
 */
package ads.client;

/** A session whose engine never came: there is no session to end. */
public final class ResultHandler implements LoadOptions {
  @Override
  public final void run() {
    AdLog.logVerbose("No javascript session to end: the engine failed.");
  }
}

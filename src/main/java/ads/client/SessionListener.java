/*
 * The callback takes no arguments, so a listener learns only that an error happened, not which
 * one.
 */
package ads.client;

/** Hears that the ad session's tracking failed (AdSessionTracker tells its listeners through AdIcon). */
public interface SessionListener {
  void onSessionError();
}

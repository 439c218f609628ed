/*
 * Maps presentation times to adjusted positions and reports whether adjustment is available.
 */
package ads.client;

public interface TimeAdjuster {

  long adjustPosition(long presentationTimeUs);

  boolean isAvailable();
}

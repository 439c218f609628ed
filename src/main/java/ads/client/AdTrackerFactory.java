/*
 * Every get() returns a new, empty AdTracker, and the module passed to the constructor is not
 * kept.
 */
package ads.client;

/** Provides the root's {@link AdTracker}; the module carries no state. */
public final class AdTrackerFactory implements Factory {
  public AdTrackerFactory(AdTrackerModule module) {}

  @Override
  public final Object get() {
    return new AdTracker();
  }
}

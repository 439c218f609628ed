/*
 * Keeps the store as a plain Object set once at construction, so callers must cast it.
 */
package ads.client;

/**
 * Records the first-party ad's impressions in the parent's impression store, whose type the parent
 * does not name.
 */
public final class ImpressionRecorder {
  public final Object impressionStore;

  public ImpressionRecorder(Object impressionStore) {
    this.impressionStore = impressionStore;
  }
}

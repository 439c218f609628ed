/*
 * Each get() reads the store provider anew and wraps what it returns in a new ImpressionRecorder,
 * so nothing is cached; create does the same as calling the constructor.
 */
package ads.client;

/**
 * Builds the impression recorder on the parent's impression store.
 */
public final class ImpressionRecorderFactory implements Factory<ImpressionRecorder> {
  public final Provider2 impressionStoreProvider;

  public ImpressionRecorderFactory(Provider2 impressionStoreProvider) {
    this.impressionStoreProvider = impressionStoreProvider;
  }

  public static ImpressionRecorderFactory create(Provider2 impressionStoreProvider) {
    return new ImpressionRecorderFactory(impressionStoreProvider);
  }

  @Override
  public final ImpressionRecorder get() {
    return new ImpressionRecorder(impressionStoreProvider.get());
  }
}

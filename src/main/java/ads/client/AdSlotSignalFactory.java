/*
 * Each get() pulls a fresh executor and ad slot from the two providers and builds a new
 * AdSlotSignalSource from them; nothing is cached between calls.
 */
package ads.client;

/** Builds the slot's AdSlotSignalSource on the given executor. */
public final class AdSlotSignalFactory implements Factory<AdSlotSignalSource> {
  public final Provider2<CacheAdapter> executorProvider;
  public final Provider2<AdSlot> adSlotProvider;

  public AdSlotSignalFactory(Provider2<CacheAdapter> executorProvider, Provider2<AdSlot> adSlotProvider) {
    this.executorProvider = executorProvider;
    this.adSlotProvider = adSlotProvider;
  }

  public static AdSlotSignalFactory create(Provider2<CacheAdapter> executorProvider, Provider2<AdSlot> adSlotProvider) {
    return new AdSlotSignalFactory(executorProvider, adSlotProvider);
  }

  @Override
  public final AdSlotSignalSource get() {
    // The executor is read first, then the slot, and both are passed on unchanged.
    return new AdSlotSignalSource(executorProvider.get(), adSlotProvider.get());
  }
}

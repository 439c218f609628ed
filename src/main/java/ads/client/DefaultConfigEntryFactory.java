/*
 * Each get() asks all eight providers once, in constructor order, and builds a new entry. No entry
 * is shared between calls unless the providers themselves return shared values. The providers are
 * read only inside get(), so building the factory asks none of them for anything.
 */
package ads.client;

/** Builds the cache service component's DefaultConfigEntry from its eight providers. */
public final class DefaultConfigEntryFactory implements Factory<DefaultConfigEntry> {
  public final Provider2<AdEventListener3> eventAdapterProvider;
  public final Provider2<Runnable> runnableProvider;
  public final Provider2<StringModule> moduleProvider;
  public final Provider2<ResponseMetadata> metadataProvider;
  /**
   * Passed fifth to the constructor, after the metadata; the entry stores its value as its ad
   * response.
   */
  public final Provider2<AdResponse> responseProvider;
  public final Provider2<AdEventBroadcaster> eventBroadcasterProvider;
  public final Provider2<AdLoadedBroadcaster> loadedBroadcasterProvider;
  /**
   * Its value becomes the entry's class name.
   */
  public final Provider2<String> adapterClassNameProvider;

  public DefaultConfigEntryFactory(Provider2<AdEventListener3> eventAdapterProvider,
      Provider2<Runnable> runnableProvider, Provider2<StringModule> moduleProvider,
      Provider2<ResponseMetadata> metadataProvider, Provider2<AdResponse> responseProvider,
      Provider2<AdEventBroadcaster> eventBroadcasterProvider,
      Provider2<AdLoadedBroadcaster> loadedBroadcasterProvider,
      Provider2<String> adapterClassNameProvider) {
    this.eventAdapterProvider = eventAdapterProvider;
    this.runnableProvider = runnableProvider;
    this.moduleProvider = moduleProvider;
    this.metadataProvider = metadataProvider;
    this.responseProvider = responseProvider;
    this.eventBroadcasterProvider = eventBroadcasterProvider;
    this.loadedBroadcasterProvider = loadedBroadcasterProvider;
    this.adapterClassNameProvider = adapterClassNameProvider;
  }

  @Override
  public final DefaultConfigEntry get() {
    // If any provider throws, the build is aborted; the entry is constructed only once all eight
    // values are in hand.
    return new DefaultConfigEntry(eventAdapterProvider.get(), runnableProvider.get(),
        moduleProvider.get(), metadataProvider.get(), responseProvider.get(),
        eventBroadcasterProvider.get(), loadedBroadcasterProvider.get(),
        adapterClassNameProvider.get());
  }
}

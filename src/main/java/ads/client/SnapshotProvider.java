package ads.client;

/**
 * Assembles a PlaybackCallbackAdapter from nine injected collaborators, which are mostly
 * broadcasters and listener sets. The providers are stored as given and read only inside get, so
 * each call pulls a fresh value from every provider and builds a new adapter.
 */
public final class SnapshotProvider implements Factory {
   public final Provider2<AdClickBroadcaster> adProvider;
   public final Provider2<DependencySet> configProvider;
   public final Provider2<AdEventNotifier> settingsProvider;
   public final Provider2<AdLoadedBroadcaster> clockProvider;
   public final Provider2<ImpressionBroadcaster> storageProvider;
   public final Provider2<AdCallbackSet> networkProvider;
   public final Provider2<AdListenerBroadcaster> telemetryProvider;
   public final Provider2<LifecycleListenerSet> pluginProvider;
   public final Provider2<ListenerSet> loggerProvider;

   public SnapshotProvider(
      Provider2<AdClickBroadcaster> adProvider,
      Provider2<DependencySet> configProvider,
      Provider2<AdEventNotifier> settingsProvider,
      Provider2<AdLoadedBroadcaster> clockProvider,
      Provider2<ImpressionBroadcaster> storageProvider,
      Provider2<AdCallbackSet> networkProvider,
      Provider2<AdListenerBroadcaster> telemetryProvider,
      Provider2<LifecycleListenerSet> pluginProvider,
      Provider2<ListenerSet> loggerProvider
   ) {
      this.adProvider = adProvider;
      this.configProvider = configProvider;
      this.settingsProvider = settingsProvider;
      this.clockProvider = clockProvider;
      this.storageProvider = storageProvider;
      this.networkProvider = networkProvider;
      this.telemetryProvider = telemetryProvider;
      this.pluginProvider = pluginProvider;
      this.loggerProvider = loggerProvider;
   }

   /**
    * Returns Object to satisfy Factory, so callers cast the result to PlaybackCallbackAdapter.
    */
   @Override
   public final Object get() {
      // Arguments must stay in the PlaybackCallbackAdapter constructor's order. Match each one by
      // its provider's type parameter; for example, clockProvider supplies the AdLoadedBroadcaster
      // in fourth place.
      return new PlaybackCallbackAdapter(
         this.adProvider.get(),
         this.configProvider.get(),
         this.settingsProvider.get(),
         this.clockProvider.get(),
         this.storageProvider.get(),
         this.networkProvider.get(),
         this.telemetryProvider.get(),
         this.pluginProvider.get(),
         this.loggerProvider.get()
      );
   }
}

package ads.client;

/**
 * Builds a new AdapterBackedAdLoader on every get call, taking one instance from each of four
 * providers. The providers are stored as given and read only inside get, so each call fetches
 * fresh values from them in the fixed order ad, cache, adapter, listener.
 */
public final class AdapterFactory<AdT, AdapterT, ListenerT extends ResultListener3> implements Factory {
   public final Provider2<ConfigChain> adProvider;
   public final Provider2<CacheAdapter> chProvider;
   public final Provider2<AdapterLoader<AdapterT, ListenerT>> adapterProvider;
   public final Provider2<AdLoader<AdT, AdapterT, ListenerT>> listenerProvider;

   public AdapterFactory(
      Provider2<ConfigChain> adProvider,
      Provider2<CacheAdapter> chProvider,
      Provider2<AdapterLoader<AdapterT, ListenerT>> adapterProvider,
      Provider2<AdLoader<AdT, AdapterT, ListenerT>> listenerProvider
   ) {
      this.adProvider = adProvider;
      this.chProvider = chProvider;
      this.adapterProvider = adapterProvider;
      this.listenerProvider = listenerProvider;
   }

   /**
    * Static entry point that does the same as the constructor; the type parameters are inferred
    * from the providers passed in.
    */
   public static <AdT, AdapterT, ListenerT extends ResultListener3> AdapterFactory<AdT, AdapterT, ListenerT> create(
      Provider2<ConfigChain> adProvider,
      Provider2<CacheAdapter> chProvider,
      Provider2<AdapterLoader<AdapterT, ListenerT>> adapterProvider,
      Provider2<AdLoader<AdT, AdapterT, ListenerT>> listenerProvider
   ) {
      return new AdapterFactory<>(adProvider, chProvider, adapterProvider, listenerProvider);
   }

   @Override
   public final Object get() {
      // The result is typed as Object to satisfy Factory, so callers must cast it back to the
      // loader type they expect.
      return new AdapterBackedAdLoader<>(
         this.adProvider.get(),
         this.chProvider.get(),
         this.adapterProvider.get(),
         this.listenerProvider.get()
      );
   }
}

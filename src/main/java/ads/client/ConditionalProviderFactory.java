/*
 * Provides either the loader or the config lookup, chosen by a boolean provider.
 */
package ads.client;

public final class ConditionalProviderFactory implements Factory {
   public final Provider2 enabledProvider;
   public final Provider2 loaderProvider;
   public final Provider2 lookupProvider;

   public ConditionalProviderFactory(Provider2 enabledProvider, Provider2 loaderProvider, Provider2 lookupProvider) {
      this.enabledProvider = enabledProvider;
      this.loaderProvider = loaderProvider;
      this.lookupProvider = lookupProvider;
   }

   @Override
   public final Object get() {
      // All three providers are queried on every call, even the one whose value is discarded; when
      // enabled is false the lookup is returned, otherwise the loader.
      boolean enabled = ((Boolean)this.enabledProvider.get()).booleanValue();
      Object result = (LoaderFactory4)this.loaderProvider.get();
      ConfigLookup lookup = (ConfigLookup)this.lookupProvider.get();
      if (!enabled) {
         result = lookup;
      }

      // The chosen value is null-checked, so a null from that provider fails here rather than
      // later.
      Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
      return (AdapterEntry)result;
   }
}

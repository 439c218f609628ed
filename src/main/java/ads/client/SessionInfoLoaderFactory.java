/*
 * Injection factory for SessionInfoLoader. Its providers are raw Provider2 values, so their types
 * are checked only by the casts in get.
 */
package ads.client;

import android.content.Context;

/**
 * Each get builds a new SessionInfoLoader, reading both providers on every call.
 */
public final class SessionInfoLoaderFactory implements Factory {
   public final Provider2 contextProvider;
   public final Provider2 metricsSinkProvider;

   public SessionInfoLoaderFactory(Provider2 contextProvider, Provider2 metricsSinkProvider) {
      this.contextProvider = contextProvider;
      this.metricsSinkProvider = metricsSinkProvider;
   }

   public static SessionInfoLoaderFactory create(Provider2 contextProvider, Provider2 metricsSinkProvider) {
      return new SessionInfoLoaderFactory(contextProvider, metricsSinkProvider);
   }

   /**
    * If either provider hands back the wrong type, get throws ClassCastException at that moment,
    * not when the factory is wired. contextProvider must supply a Context and metricsSinkProvider
    * a CacheAdapter.
    */
   @Override
   public final Object get() {
      // Argument order must match SessionInfoLoader's parameters, because both fields are
      // Provider2.
      return new SessionInfoLoader((Context)this.contextProvider.get(), (CacheAdapter)this.metricsSinkProvider.get());
   }
}

/*
 * Factory that builds a RenderAdLoader from four providers: a config chain, a cache adapter, a
 * video event listener and an ad loader delegate.
 */
package ads.client;

/**
 * Each get() reads every provider afresh and builds a new RenderAdLoader. Nothing is cached here.
 */
public final class PresenterFactory<AdT> implements Factory {
   public final Provider2<ConfigChain> configChain;
   public final Provider2<CacheAdapter> cacheAdapter;
   public final Provider2<VideoEventListenerApi> videoEventListener;
   public final Provider2<AdLoaderDelegate<AdT>> adLoader;

   public PresenterFactory(Provider2<ConfigChain> configChain, Provider2<CacheAdapter> cacheAdapter, Provider2<VideoEventListenerApi> videoEventListener, Provider2<AdLoaderDelegate<AdT>> adLoader) {
      this.configChain = configChain;
      this.cacheAdapter = cacheAdapter;
      this.videoEventListener = videoEventListener;
      this.adLoader = adLoader;
   }

   @Override
   public final Object get() {
      // The arguments follow RenderAdLoader's constructor order, and the result is typed only as
      // Object.
      return new RenderAdLoader<>(this.configChain.get(), this.cacheAdapter.get(), this.videoEventListener.get(), this.adLoader.get());
   }
}

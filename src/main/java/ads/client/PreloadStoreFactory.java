/*
 * Every get builds a separate PreloadStore around the context its provider returns at that moment,
 * so stores are not shared between gets; create wraps the constructor.
 */
package ads.client;

import android.content.Context;

/**
 * Builds the preload store on the request's context.
 */
public final class PreloadStoreFactory implements Factory<PreloadStore> {
  public final Provider2<Context> contextProvider;

  public PreloadStoreFactory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PreloadStoreFactory create(Provider2<Context> contextProvider) {
    return new PreloadStoreFactory(contextProvider);
  }

  @Override
  public final PreloadStore get() {
    return new PreloadStore(contextProvider.get());
  }
}

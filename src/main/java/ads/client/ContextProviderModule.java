/*
 * Builds a new ConfigStore for the app context on each get, and applies one ConfigRecord to it.
 * The record carries the version, the ad unit id and the session string, plus an IntFieldsMessage
 * built from the requested ad size. The five providers are each read once per call, before the
 * store is built.
 */
package ads.client;

import android.content.Context;

public final class ContextProviderModule implements Factory {
  public final Provider2<Context> contextProvider;
  public final Provider2<String> adUnitIdProvider;
  public final Provider2<AdSizeParcel> requestParcelProvider;
  public final Provider2<Integer> versionProvider;
  public final Provider2<String> sessionProvider;

  /**
   * Only stores the providers; no provider is queried until get is called.
   */
  public ContextProviderModule(Provider2<Context> contextProvider,
      Provider2<String> adUnitIdProvider, Provider2<AdSizeParcel> requestParcelProvider,
      Provider2<Integer> versionProvider, Provider2<String> sessionProvider) {  
    this.contextProvider = contextProvider;
    this.adUnitIdProvider = adUnitIdProvider;
    this.requestParcelProvider = requestParcelProvider;
    this.versionProvider = versionProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
      // The version provider's Integer is unboxed below, so a null from it throws
      // NullPointerException.
      Context context = contextProvider.get();
      String adUnitId = adUnitIdProvider.get();
      AdSizeParcel requestParcel = requestParcelProvider.get();
      int version = versionProvider.get().intValue();
      String session = sessionProvider.get();
      AppContextHolder holder = new AppContextHolder(context);
      ConfigStore store = new ConfigStore(holder);
      // The message copies width and height directly and turns the fluid flag into a number: a
      // 320x50 non-fluid request gives firstValue 320, secondValue 50, thirdValue 2, while a fluid
      // request gives thirdValue 0.
      IntFieldsMessage msg = new IntFieldsMessage();
      int width = requestParcel.width;
      msg.firstValue = width;
      int height = requestParcel.height;
      msg.secondValue = height;
      boolean fluid = requestParcel.fluid;
      int val = fluid ? 0 : 2;
      msg.thirdValue = val;
      ConfigRecord record = new ConfigRecord(version, adUnitId, msg, session);
      // The store is returned only after the record is applied, so callers get it already
      // configured.
      store.apply(record);
      Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
      return store;
  }

  public static ContextProviderModule create(Provider2<Context> contextProvider, Provider2<String> adUnitIdProvider, Provider2<AdSizeParcel> requestParcelProvider, Provider2<Integer> versionProvider, Provider2<String> sessionProvider) {
    return new ContextProviderModule(contextProvider, adUnitIdProvider, requestParcelProvider, versionProvider, sessionProvider);
  }

}

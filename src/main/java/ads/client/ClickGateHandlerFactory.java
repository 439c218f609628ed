/*
 * Each get() pulls one value from each of four providers and wraps them in a new ClickGateHandler.
 * Every call therefore yields a fresh handler, which shares whatever instances the providers
 * return.
 */
package ads.client;

import android.content.Context;

/** Builds a ClickGateHandler from the context, the ad's assets, the click gate and the presenter. */
public final class ClickGateHandlerFactory implements Factory<ClickGateHandler> {
  public final Provider2<Context> contextProvider;
  public final Provider2<NativeAdData2> adDataProvider;
  public final Provider2<ClickGate> clickGateProvider;
  public final Provider2<AdAdapter> presenterProvider;

  public ClickGateHandlerFactory(Provider2<Context> contextProvider, Provider2<NativeAdData2> adDataProvider,
      Provider2<ClickGate> clickGateProvider, Provider2<AdAdapter> presenterProvider) {
    this.contextProvider = contextProvider;
    this.adDataProvider = adDataProvider;
    this.clickGateProvider = clickGateProvider;
    this.presenterProvider = presenterProvider;
  }

  public static ClickGateHandlerFactory create(Provider2<Context> contextProvider, Provider2<NativeAdData2> adDataProvider,
      Provider2<ClickGate> clickGateProvider, Provider2<AdAdapter> presenterProvider) {
    // Same as calling the constructor; no factory is cached, so each call makes a new one over the
    // given providers.
    return new ClickGateHandlerFactory(contextProvider, adDataProvider, clickGateProvider, presenterProvider);
  }

  @Override
  public final ClickGateHandler get() {
    // Each provider is read once per call, in constructor order with the context first; whether it
    // returns a shared or a new instance is up to the provider.
    return new ClickGateHandler(contextProvider.get(), adDataProvider.get(), clickGateProvider.get(), presenterProvider.get());
  }
}

package ads.client;

import vendor.mobile.sdk.services.common.util.RequestContext;

/** Provides a SystemClockSource created for the ad slot. */
public final class CacheServiceProvider implements ProviderFactory {
  public final InstanceProvider<RequestContext> adLoaderFactory;
  public final InstanceProvider<ClientFactory> clientProvider;
  public final InstanceProvider<AdSlot> adRequestProvider;

  public CacheServiceProvider(
      InstanceProvider<RequestContext> provider,
      InstanceProvider<ClientFactory> provider2,
      InstanceProvider<AdSlot> provider3) {
    this.adLoaderFactory = provider;
    this.clientProvider = provider2;
    this.adRequestProvider = provider3;
  }

  public static CacheServiceProvider create(
      InstanceProvider<RequestContext> provider,
      InstanceProvider<ClientFactory> provider2,
      InstanceProvider<AdSlot> provider3) {
    return new CacheServiceProvider(provider, provider2, provider3);
  }

  @Override
  public final Object get() {
    RequestContext requestContext = this.adLoaderFactory.get();
    SystemClockSource source =
        this.clientProvider.get().create(requestContext, this.adRequestProvider.get().slotId);
    ProvisionChecks.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}

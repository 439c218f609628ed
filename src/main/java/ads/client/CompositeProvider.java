/*
 * Builds the future of the signals-only request's payload as the HTTP step of a ConfigChain task.
 * The step waits for the rewarded request params. It then gets a string from the URL for the
 * params' ad unit with the "signals" path and the provider's headers. The body is parsed as JSON
 * into a ParamsPayload that takes the params' extras. Each get() starts a new request.
 */
package ads.client;

import android.util.JsonReader;

import java.io.StringReader;

/**
 * The signals-only request's answer: once the request parcel is built, its params go to the ad
 * server (FeatureFlags.adUrlFlag, as BannerAdRequest asks it) with the NetHeaderProvider's headers;
 * the answer's JSON is read into a ParamsPayload, which then takes the request's extras bundle.
 * The steps run on the config chain's executor, as the HTTP step of its task graph.
 */
public final class CompositeProvider implements Factory<ListenableFuture<ParamsPayload>> {
  public final Provider2<ConfigChain> configChainProvider;
  public final Provider2<NetHeaderProvider> netHeaderProvider;
  public final Provider2<ListenableFuture<RewardedAdParams>> paramsProvider;

  public CompositeProvider(Provider2<ConfigChain> configChainProvider, Provider2<NetHeaderProvider> netHeaderProvider,
      Provider2<ListenableFuture<RewardedAdParams>> paramsProvider) {
    this.configChainProvider = configChainProvider;
    this.netHeaderProvider = netHeaderProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public final ListenableFuture<ParamsPayload> get() {
    // Each provider is asked once per get(), so every request uses a freshly provided chain and
    // header source.
    ConfigChain chain = configChainProvider.get();
    NetHeaderProvider net = netHeaderProvider.get();
    // chainAfter makes the step wait on the params future; the lambda runs only once the params
    // are available.
    ResultWrapper result = chain.chainAfter(ComponentType.HTTP, paramsProvider.get())
        .transform(params -> Futures.transformAsync(
            new HttpClient(net.context).getString(
                BannerAdRequest.adServerUrl(params.adUnitId, "signals").build().toString(), net.getHeaders()),
            body -> Futures.immediateSuccessful(
                new ParamsPayload(new JsonReader(new StringReader(body))).withBundle(params.extras)),
            AbstractQueryBuilder.getFactory(chain)))
        .build();
    // Guards the non-null contract that callers of this provider rely on.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    // The built chain result must be a ListenableFuture at runtime, or this cast throws
    // ClassCastException.
    return (ListenableFuture<ParamsPayload>) result;
  }
}

/*
 * Dependency-injection factory that builds an AdViewHolder from fourteen providers. Nine values go
 * to the constructor. Five more (client, listener, store, logger and name) are then set on the new
 * holder through FieldInjector, so get() returns it only after all five setter calls. The
 * publisher ad view reaches the holder as a provider wrapped by DoubleCheck2.provider instead of
 * being resolved with get(). The static provideAdViewHolder builds the same holder from values the
 * caller has already resolved, and sets none of the five injected fields.
 */
package ads.client;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

import app.ads.core.AdFormat;

public final class AdViewHolderFactory
  implements Factory
{
  public final Provider2<AdFormat> layoutConfigProvider;
  public final Provider2<Executor> executorProvider;
  public final Provider2<AdResponse> adResponseProvider;
  public final Provider2<PublisherAdView> publisherAdViewProvider;
  public final Provider2<String> stringProvider;
  public final Provider2<AdLoadedBroadcaster> adLoadedBroadcasterProvider;
  public final Provider2<EventBroadcaster> eventBroadcasterProvider;
  public final Provider2<RenderRequest> renderRequestProvider;
  public final Provider2<VideoControllerSource> videoControllerSourceProvider;
  public final Provider2<View> viewProvider;
  public final Provider2<SignalCollector> signalCollectorProvider;
  public final Provider2<NativeAdConfig> nativeAdConfigProvider;
  public final Provider2<AdWebView3> webViewProvider;
  public final Provider2<Context> contextProvider;
  
  /**
   * Parameter order differs from the field declaration order, and each parameter is assigned to
   * its field by hand, so callers must pass providers in this signature's order.
   */
  public AdViewHolderFactory(Provider2<Context> paramProvider2, Provider2<AdFormat> paramProvider21, Provider2<View> paramProvider22, Provider2<AdWebView3> paramProvider23, Provider2<VideoControllerSource> paramProvider24, Provider2<NativeAdConfig> paramProvider25, Provider2<EventBroadcaster> paramProvider26, Provider2<PublisherAdView> paramProvider27, Provider2<Executor> paramProvider28, Provider2<RenderRequest> paramProvider29, Provider2<AdResponse> paramProvider210, Provider2<SignalCollector> paramProvider211, Provider2<AdLoadedBroadcaster> paramProvider212, Provider2<String> paramProvider213)
  {
    this.contextProvider = paramProvider2;
    this.layoutConfigProvider = paramProvider21;
    this.viewProvider = paramProvider22;
    this.webViewProvider = paramProvider23;
    this.videoControllerSourceProvider = paramProvider24;
    this.nativeAdConfigProvider = paramProvider25;
    this.eventBroadcasterProvider = paramProvider26;
    this.publisherAdViewProvider = paramProvider27;
    this.executorProvider = paramProvider28;
    this.renderRequestProvider = paramProvider29;
    this.adResponseProvider = paramProvider210;
    this.signalCollectorProvider = paramProvider211;
    this.adLoadedBroadcasterProvider = paramProvider212;
    this.stringProvider = paramProvider213;
  }
  
  /**
   * The publisher ad view stays a provider here too, so the caller decides when it is resolved;
   * the result lacks everything FieldInjector would set.
   */
  public static AdViewHolder provideAdViewHolder(Context paramContext, AdFormat paramAdFormat, View paramView, AdWebView3 paramAdWebView3, VideoControllerSource paramVideoControllerSource, NativeAdConfig paramNativeAdConfig, EventBroadcaster paramEventBroadcaster, Provider2<PublisherAdView> paramLazy, Executor paramExecutor)
  {
    return new AdViewHolder(paramContext, paramAdFormat, paramView, paramAdWebView3, paramVideoControllerSource, paramNativeAdConfig, paramEventBroadcaster, paramLazy, paramExecutor);
  }
  
  @Override
  public final Object get()
  {
    // Each call asks every provider for a value and creates a new holder; nothing is cached in
    // this factory.
    AdViewHolder localAdViewHolder = new AdViewHolder(this.contextProvider.get(), this.layoutConfigProvider.get(), this.viewProvider.get(), this.webViewProvider.get(), this.videoControllerSourceProvider.get(), this.nativeAdConfigProvider.get(), this.eventBroadcasterProvider.get(), DoubleCheck2.provider(this.publisherAdViewProvider), this.executorProvider.get());
    // These injections run after construction, so the holder's constructor cannot rely on any of
    // the five values.
    FieldInjector.setClient(localAdViewHolder, this.renderRequestProvider.get());
    FieldInjector.setListener(localAdViewHolder, this.adResponseProvider.get());
    FieldInjector.setStore(localAdViewHolder, this.signalCollectorProvider.get());
    FieldInjector.setLogger(localAdViewHolder, this.adLoadedBroadcasterProvider.get());
    FieldInjector.setName(localAdViewHolder, this.stringProvider.get());
    return localAdViewHolder;
  }
}

/*
 * Factory that builds a new ImpressionReporter from native-ad data and an ad config on each get()
 * call.
 */
package ads.client;

public final class ProvidedPairFactory implements Factory {
  public final Provider2<AdConfigWrapper> adConfigProvider;

  public final Provider2<NativeAdData2> nativeAdDataProvider;
  
  /**
   * The constructor takes the data provider first, unlike the field declaration order.
   */
  public ProvidedPairFactory(
      Provider2<NativeAdData2> nativeAdDataProvider,
      Provider2<AdConfigWrapper> adConfigProvider) {
    this.nativeAdDataProvider = nativeAdDataProvider;
    this.adConfigProvider = adConfigProvider;
  }

  @Override 
  public final Object get() {
    return new ImpressionReporter(nativeAdDataProvider.get(), adConfigProvider.get());
  }
}

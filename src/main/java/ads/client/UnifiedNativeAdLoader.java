package ads.client;

import android.content.Context;

import ipc.objectwrapper.ObjectWrapper2;

public final class UnifiedNativeAdLoader implements AdLoader {
  public final Context context;
  public final ComponentFactory2 requestFactory;
  public UnifiedAdSource nativeAdListener;

  public UnifiedNativeAdLoader(Context context, ComponentFactory2 requestFactory) {
    this.context = context;
    this.requestFactory = requestFactory;
  }

  @Override
  public final Object loadAd(RenderRequest renderRequest, AdResponse adResponse, AdapterLoaderResult loaderResult) throws AdException {
    ConfigHolder adRequestParcel = renderRequest.configHolder;
    AdSlot adSizeParcel = adRequestParcel.config;

    // Type 6 must be allowed at all; otherwise loading fails with error code 1.
    if (adSizeParcel.allowedAdTypes.contains(Integer.toString(6))) {
      // Reads nativeAdListener as setNativeAdListener left it; loadAd itself never assigns it.
      NativeAdData2 nativeData = NativeAdData2.fromUnifiedAdAssets(nativeAdListener);
      int adType = nativeData.getAdType();

      // The type reported by the assets must also be allowed, or loading fails with code 0.
      if (adSizeParcel.allowedAdTypes.contains(Integer.toString(adType))) {
        AdContext adContext = new AdContext(renderRequest, adResponse, loaderResult.context);
        AdServices omidNativeAdLoader = new AdServices(nativeData);
        BackendModule backendModule =
            new BackendModule(null, null,
                nativeAdListener);
        Renderer loader = requestFactory.createRenderer(adContext, omidNativeAdLoader, backendModule);

        ((SignalCallback) loaderResult.callback).onSignals(loader.getSignals());
        return loader.getResult();
      }
      throw new AdException("No corresponding native ad listener", 0);
    }
    throw new AdException("Unified must be used for RTB.", 1);
  }

  @Override
  public final void sendSignal(RenderRequest renderRequest, AdResponse adResponse, AdapterLoaderResult loaderResult) {
    ((IAdLoaderService) loaderResult.service).loadNativeAd(adResponse.bidResponse, adResponse.data.toString(), renderRequest.configHolder.config.adUnitId, ObjectWrapper2.wrap(context), new NativeAdLoadListener(this, loaderResult, null), (AdEventCallbacks) loaderResult.callback);
  }

  /**
   * Returns its argument so the assignment can be used inline.
   */
  public static UnifiedAdSource setNativeAdListener(UnifiedNativeAdLoader loader, UnifiedAdSource unifiedAdSource) {
    loader.nativeAdListener = unifiedAdSource;
    return unifiedAdSource;
  }
}

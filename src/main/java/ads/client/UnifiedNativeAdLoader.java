/*
 * Turns an ad response into a native ad renderer result, or starts the load asynchronously through
 * the adapter service. loadAd depends on nativeAdListener, which only the static
 * setNativeAdListener assigns, so it must be set before loadAd runs. The asynchronous path gives
 * the adapter a NativeAdLoadListener built from this loader.
 */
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

    // Type 6 must be among the slot's allowed types, or AdException with code 1 is thrown. The
    // type reported by the native data must also be allowed, or the code is 0. For example,
    // allowed {"6"} passes a native type 6 and rejects a native type 3 with code 0.
    if (adSizeParcel.allowedAdTypes.contains(Integer.toString(6))) {
      NativeAdData2 nativeData = NativeAdData2.fromUnifiedAdAssets(nativeAdListener);
      int adType = nativeData.getAdType();

      if (adSizeParcel.allowedAdTypes.contains(Integer.toString(adType))) {
        AdContext adContext = new AdContext(renderRequest, adResponse, loaderResult.adapterName);
        KeyHolder2 omidNativeAdLoader = new KeyHolder2(nativeData);
        BackendModule backendModule =
            new BackendModule(null, null,
                nativeAdListener);
        // The renderer is built from the request context, the native data wrapped in a KeyHolder2,
        // and a module that holds only the native ad listener.
        BaseRecord loader = requestFactory.createRenderer(adContext, omidNativeAdLoader, backendModule);

        ((AdapterListener) loaderResult.listener).setListener(loader.getAdListenerAdapter());
        return loader.getResult();
      }
      throw new AdException("No corresponding native ad listener", 0);
    }
    throw new AdException("Unified must be used for RTB.", 1);
  }

  /**
   * Passes the bid response, the response data as a string, the slot's ad request and the wrapped
   * context. The adapter must be an IAdLoaderService and the listener an AdEventCallbacks, or the
   * casts throw ClassCastException.
   */
  @Override
  public final void loadAdAsync(RenderRequest renderRequest, AdResponse adResponse, AdapterLoaderResult loaderResult) {
    ((IAdLoaderService) loaderResult.adapter).loadRtbNativeAd(adResponse.bidResponse, adResponse.data.toString(), renderRequest.configHolder.config.adRequest, ObjectWrapper2.wrap(context), new NativeAdLoadListener(this, loaderResult, null), (AdEventCallbacks) loaderResult.listener);
  }

  /**
   * Returns the value it stored, so the call can be used inline.
   */
  public static UnifiedAdSource setNativeAdListener(UnifiedNativeAdLoader loader, UnifiedAdSource unifiedAdSource) {
    loader.nativeAdListener = unifiedAdSource;
    return unifiedAdSource;
  }
}

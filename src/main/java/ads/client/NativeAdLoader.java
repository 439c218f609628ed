package ads.client;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Loads native ads from the JSON of an ad response. */
public final class NativeAdLoader implements AdLoaderCallback<NativeAdData> {

  public final CacheAdapter scheduler;
  public final ComponentFactory2 factory;
  public final SignalsProvider2 signalsProvider;

  public NativeAdLoader(
      ComponentFactory2 f,
      CacheAdapter scheduler,
      SignalsProvider2 r) {
    this.factory = f;
    this.scheduler = scheduler;
    this.signalsProvider = r;
  }

  @Override
  public final AdFuture<List<AdFuture<NativeAdData>>> load(
      RenderRequest request, AdResponse response) {
    AdFuture<AdEvent> signalFuture = factory.createEventSource().createFuture();
    factory.createEventSource().setFuture(signalFuture);
    AdFuture<AdEvent> signalBundleFuture = signalFuture;

    AdFuture<JSONArray> preprocessFuture =
        AdFutures.transformAsync(
            signalBundleFuture,
            adEvent -> {
              JSONObject sdkParams =
                  JsonUtils.singleEntry(
                      "isNonagon",
                      Boolean.TRUE);

              JSONObject argsBundle = new JSONObject();
              argsBundle.put("response", response.ad.response);
              argsBundle.put("sdk_params", sdkParams);

              AdFuture<?> preprocessJsonFuture =
                  adEvent.callJs("google.afma.nativeAds.preProcessJson", argsBundle);
              return AdFutures.transformAsync(
                  preprocessJsonFuture, AdsResponseParser.INSTANCE, scheduler);
            },
            scheduler);

    AdFuture<List<AdFuture<NativeAdData>>> nativeAdsListFuture =
        AdFutures.transformAsync(
            preprocessFuture,
            preprocessedJson -> {
              if (preprocessedJson.length() == 0) {
                return AdFutures.immediateFailedFuture(new ErrorCodeException(3));
              }
              if (request.request.adRequest.maxAds > 1) {
                int returnedAdCount = preprocessedJson.length();
                factory.createEventSource().setCount(Math.min(returnedAdCount, request.request.adRequest.maxAds));
                List<AdFuture<NativeAdData>> nativeAdList = new ArrayList<>(request.request.adRequest.maxAds);
                int index = 0;
                while (index < request.request.adRequest.maxAds) {
                  if (index < returnedAdCount) {
                    JSONObject adJson = preprocessedJson.getJSONObject(index);
                    nativeAdList.add(fetchAd(request, response, adJson));
                  } else {
                    nativeAdList.add(AdFutures.immediateFailedFuture(new ErrorCodeException(3)));
                  }
                  index++;
                }
                return AdFutures.immediateSuccessful(nativeAdList);
              } else {
                JSONObject adJson = preprocessedJson.getJSONObject(0);
                return AdFutures.transform(
                    fetchAd(request, response, adJson),
                    SingletonListMapper.INSTANCE,
                    scheduler);
              }
            },
            scheduler);
    return nativeAdsListFuture;
  }

  @Override
  public final boolean canHandle(RenderRequest request, AdResponse response) {
    return response.ad != null && response.ad.response != null;
  }

  public final AdFuture<NativeAdData> fetchAd(
      RenderRequest request, AdResponse response, JSONObject adJson) {
    AdFuture<AdEvent> adSignalFuture = factory.createEventSource().createFuture();
    AdFuture<NativeAdManager> adManagerFuture = signalsProvider.loadAd(request, response, adJson);
    return AdFutures.allAsList(adSignalFuture, adManagerFuture)
        .callAsync(
            () -> {
              NativeAdManager adManager = adManagerFuture.get();
              AdEvent adSignal = adSignalFuture.get();
              NativeAdComponent nativeAd =
                  factory.createNativeAd(
                      new AdContext(request, response, null),
                      new NativeAssetsModule(adManager),
                      new NativeJsonModule(adJson, adSignal));
              nativeAd.getAdRequest().start();
              nativeAd.getAdSettings().apply(adSignal);
              nativeAd.getAdState().setVideoController(adManager.getMediaContent());
              return nativeAd.getAdInstance();
            },
            scheduler);
  }
}

/*
 * Builds native ads from an ad response in two asynchronous stages on the scheduler. First an
 * AdEvent from the factory's event source makes the preProcessJson JavaScript call on the response
 * JSON, whose result is parsed into an array of ad objects. Then each ad object is combined with
 * its own AdEvent and the asset reader's result into a native ad instance. canHandle limits load
 * to responses that carry ad JSON; when maxAds is above one, load yields one future per requested
 * slot, otherwise a one-item list.
 */
package ads.client;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Loads native ads from the JSON of an ad response. */
public final class NativeAdLoader implements AdLoaderCallback<NativeAdData> {

  public final CacheAdapter scheduler;
  public final ComponentFactory2 factory;
  public final NativeAdAssetReader signalsProvider;

  public NativeAdLoader(
      ComponentFactory2 f,
      CacheAdapter scheduler,
      NativeAdAssetReader r) {
    this.factory = f;
    this.scheduler = scheduler;
    this.signalsProvider = r;
  }

  @Override
  public final ListenableFuture<List<ListenableFuture<NativeAdData>>> load(
      RenderRequest request, AdResponse response) {
    ListenableFuture<AdEvent> signalFuture = factory.createEventSource().acquire();
    factory.createEventSource().release(signalFuture);
    ListenableFuture<AdEvent> signalBundleFuture = signalFuture;

    ListenableFuture<JSONArray> preprocessFuture =
        Futures.transformAsync(
            signalBundleFuture,
            adEvent -> {
              // The sdk_params bundle always carries isNonagon set to true next to the raw
              // response.
              JSONObject sdkParams =
                  JsonUtils.singleEntry(
                      "isNonagon",
                      Boolean.TRUE);

              JSONObject argsBundle = new JSONObject();
              argsBundle.put("response", response.ad.response);
              argsBundle.put("sdk_params", sdkParams);

              ListenableFuture<?> preprocessJsonFuture =
                  adEvent.callJs("google.afma.nativeAds.preProcessJson", argsBundle);
              // AdsResponseParser turns the JavaScript result into the JSONArray on the scheduler.
              return Futures.transformAsync(
                  preprocessJsonFuture, AdsResponseParser.INSTANCE, scheduler);
            },
            scheduler);

    ListenableFuture<List<ListenableFuture<NativeAdData>>> nativeAdsListFuture =
        Futures.transformAsync(
            preprocessFuture,
            preprocessedJson -> {
              if (preprocessedJson.length() == 0) {
                // An empty array fails the whole load with error code 3 instead of returning an
                // empty list.
                return Futures.immediateFailedFuture(new ErrorCodeException(3));
              }
              if (request.configHolder.config.maxAds > 1) {
                int returnedAdCount = preprocessedJson.length();
                // fill receives the smaller of the returned and requested counts; for example, 2
                // returned with maxAds 5 gives 2.
                factory.createEventSource().fill(Math.min(returnedAdCount, request.configHolder.config.maxAds));
                List<ListenableFuture<NativeAdData>> nativeAdList = new ArrayList<>(request.configHolder.config.maxAds);
                int index = 0;
                // The list always has maxAds entries; for example, 2 returned with maxAds 3 gives
                // two fetches and one future failed with code 3.
                while (index < request.configHolder.config.maxAds) {
                  if (index < returnedAdCount) {
                    JSONObject adJson = preprocessedJson.getJSONObject(index);
                    nativeAdList.add(fetchAd(request, response, adJson));
                  } else {
                    nativeAdList.add(Futures.immediateFailedFuture(new ErrorCodeException(3)));
                  }
                  index++;
                }
                return Futures.immediateSuccessful(nativeAdList);
              } else {
                // With maxAds of one or less only the first ad is fetched, and SingletonListMapper
                // wraps its result in a list.
                JSONObject adJson = preprocessedJson.getJSONObject(0);
                return Futures.transform(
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
    // load reads response.ad.response, so responses without it are declined.
    return response.ad != null && response.ad.response != null;
  }

  public final ListenableFuture<NativeAdData> fetchAd(
      RenderRequest request, AdResponse response, JSONObject adJson) {
    // Each ad takes its own AdEvent, separate from the one used for preprocessing.
    ListenableFuture<AdEvent> adSignalFuture = factory.createEventSource().acquire();
    ListenableFuture<NativeAdData2> adManagerFuture = signalsProvider.loadAd(request, response, adJson);
    // The task reads both inputs with get, relying on the combined future to run it only after
    // both are done.
    return Futures.allAsList(adSignalFuture, adManagerFuture)
        .submit(
            () -> {
              NativeAdData2 adManager = adManagerFuture.get();
              AdEvent adSignal = adSignalFuture.get();
              AdSessionBase nativeAd =
                  factory.createNativeAd(
                      new AdContext(request, response, null),
                      new KeyHolder2(adManager),
                      new NativeAdOptions(adJson, adSignal));
              // The request is started and the signal injected before the video controller is set
              // and the instance returned.
              nativeAd.getAdRequest().start();
              nativeAd.getAdSettings().injectMembers(adSignal);
              nativeAd.getAdState().setVideoController(adManager.getMediaContent());
              return nativeAd.getAdInstance();
            },
            scheduler);
  }
}

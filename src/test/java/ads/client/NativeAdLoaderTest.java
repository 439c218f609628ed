/*
 * Drives NativeAdLoader.load end to end with a stub component whose ad sessions and script engine
 * record what they are asked into calls. Everything runs on an inline executor, so every future is
 * complete before get returns. The engine echoes the request's response back as its answer, and
 * the component builds each native ad from the asset holder it is handed.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.IBinder;
import android.util.JsonReader;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The native loader hands the response to the script engine taken from its component's pool, and
 * each ad of the engine's answer becomes a native ad of the component with its assets; a slot that
 * asks for more ads than came gets no fill (3) for the rest.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderTest {
  /**
   * Shared log of engine calls and ad request starts, in order; the final assertion compares it
   * whole.
   */
  private final List<String> calls = new ArrayList<>();
  /**
   * Runs every task at once on the calling thread, so the loader, the pool and the asset reader
   * never leave work pending.
   */
  private final CacheAdapter direct = Singletons.create(Runnable::run);

  /** The engine preprocesses the response's ads as they are. */
  private final AdEvent engine = new AdEvent() {
    @Override public int getAmount() { return 0; }
    @Override public String getType() { return ""; }
    @Override public IBinder asBinder() { return null; }
    // Answers with success and the request's own response object as json, so the loader parses the
    // ads it sent. A missing response key makes getJSONObject throw, which becomes a failed
    // future.
    @Override public ListenableFuture<JSONObject> callJs(String function, JSONObject args) {
      calls.add(function + " " + args.optJSONObject("sdk_params"));
      try {
        return Futures.immediateSuccessful(new JSONObject().put("success", true).put("json", args.getJSONObject("response")));
      } catch (Exception e) {
        return Futures.immediateFailedFuture(e);
      }
    }
  };

  /**
   * The pool's factory always hands back the one engine above.
   */
  private final ObjectPool<AdEvent> engines = new ObjectPool<>(() -> engine, direct);

  private final ComponentFactory2 component = new ComponentFactory2() {
    @Override public AdSessionBase createNativeAd(AdContext context, KeyHolder2 assets, NativeAdOptions options) {
      return new AdSessionBase() {
        @Override public MembersInjectorBinding getAdSettings() { return new MembersInjectorBinding(null, null, null, null, null); }
        @Override public AdsWorker getAdState() { return new AdsWorker(Runnable::run, state -> {}, new ListenerSetBase<>(Collections.emptySet())); }
        // When started, the request records the headline of the assets it was built for, showing
        // which ad was started.
        @Override public AdRequestHolder getAdRequest() { return () -> calls.add("started " + assets.getKey().getHeadline()); }
        @Override public NativeAdData getAdInstance() { return new NativeAdData(null, null, assets.getKey()); }
        @Override public DependencySet getSetMemberDispatcher() { return null; }
        @Override public AdAdapter getAdPresenter() { return null; }
        @Override public SignalCollector getSignalCollector() { return null; }
        @Override public AdEventNotifier getAdEventNotifier() { return null; }
        @Override public AdClickBroadcaster getAdClickBroadcaster() { return null; }
        @Override public AdListenerAdapter getAdListenerAdapter() { return null; }
        @Override public EventBroadcaster getEventBroadcaster() { return null; }
      };
    }
    @Override public BaseRecord createRenderer(AdContext context, KeyHolder2 request, BackendModule module) { return null; }
    @Override public RetryingTaskRunner createSession() { return null; }
    @Override public ListenableFuture<AdPayload> createPayloadSource() { return null; }
    @Override public ObjectPool<AdEvent> createEventSource() { return engines; }
    @Override public ListenerSetBroadcaster createTracker() { return null; }
  };

  @Test
  public void eachAdOfTheEnginesAnswerBecomesANativeAdAndMissingOnesGetNoFill() throws Exception {
    // A maxAdCount of 2 against one ad in the response leaves the second slot as the one without
    // fill.
    AdRequestBuilder2 builder = new AdRequestBuilder2().setMaxAdCount(2);
    RenderRequest request = new RenderRequest(new ConfigHolder(new AdSlot(builder, null)), null);
    AdResponse response = new AdResponse(new JsonReader(new StringReader(
        "{\"ad\":{\"response\":{\"ads\":[{\"headline\":\"Native headline\",\"body\":\"Native body\"}]}}}")));

    List<ListenableFuture<NativeAdData>> ads =
        new NativeAdLoader(component, direct, new NativeAdAssetReader(direct)).load(request, response).get(5, TimeUnit.SECONDS);

    assertEquals(2, ads.size());
    assertEquals("Native body", ads.get(0).get(5, TimeUnit.SECONDS).data.getBody());
    try {
      ads.get(1).get(5, TimeUnit.SECONDS);
      fail();
    } catch (ExecutionException e) {
      assertEquals(3, ErrorCodeException.errorCodeOf(e.getCause()));
    }
    // One engine call covers the whole response and carries the sdk_params object the loader sent;
    // the start of the single filled ad follows it.
    assertEquals(List.of("google.afma.nativeAds.preProcessJson {\"isNonagon\":true}", "started Native headline"), calls);
  }
}

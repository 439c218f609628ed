/*
 * Covers three pieces of the rewarded ad graph on their own. RewardedVideoCallback reports a
 * failed load to the component's load listeners, ThirdPartyRendererProvider chooses a renderer
 * core from the response, and the request-options signal source writes into the signal bundle.
 * Each test builds only what its piece needs, and Runnable::run keeps every dispatch on the test
 * thread.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.JsonReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardedGraphTest {

  /** A rewarded graph whose only part here is its load listeners. */
  private static ComponentBase graph(ListenerSetBroadcaster loadListeners) {
    return new ComponentBase() {
      @Override public BaseComponent newRequestComponent(AdContext requestScopeModule, AdWebViewHolder renderScopeModule) { return null; }
      @Override public ListenerSetBroadcaster getLoadListenerDispatcher() { return loadListeners; }
      @Override public ListenableFuture<LoadedRewardedAd> getLoadedAdFuture() { return null; }
      @Override public SignalDispatcher getSignalDispatcher() { return null; }
    };
  }

  @Test
  public void aFailedRewardedVideoLoadReachesTheRequestsLoadListenersWithItsCode() {
    List<Integer> codes = new ArrayList<>();
    ErrorCallback2 listener = codes::add;
    ComponentBase component = graph(new ListenerSetBroadcaster(Collections.singleton(ValueExecutor.of(listener, Runnable::run))));

    // The failure's code, 3, is passed unchanged to the single ErrorCallback2 in the broadcaster.
    new RewardedVideoCallback(new RewardedVideoAdImpl(null, RuntimeEnvironment.getApplication()), component)
        .onFailure(new ErrorCodeException(3));

    assertEquals(Collections.singletonList(3), codes);
  }

  /**
   * A renderer core whose canRender gives back the fixed value; render is never called here.
   */
  private static AdapterEntry<LoadedRewardedAd> core(boolean renders) {
    return new AdapterEntry<LoadedRewardedAd>() {
      @Override public ListenableFuture<LoadedRewardedAd> render(RenderRequest request, AdResponse response) { return null; }
      @Override public boolean canRender(RenderRequest request, AdResponse response) { return renders; }
    };
  }

  @Test
  public void aResponseWithABidGoesToTheBiddingCoreAnyOtherToTheThirdPartyCore() throws Exception {
    // The first supplier's core never renders and the second's always does, so the answers below
    // show which core the provider picked for each response.
    AdapterEntry<LoadedRewardedAd> renderer = new ThirdPartyRendererProvider(() -> core(false), () -> core(true), () -> null).get();

    assertTrue(renderer.canRender(null, new AdResponse(new JsonReader(new StringReader("{\"bid_response\":\"b\"}")))));
    assertFalse(renderer.canRender(null, new AdResponse(new JsonReader(new StringReader("{}")))));
  }

  @Test
  public void theRequestOptionsViewSignalsGoIntoTheSignalBundle() throws Exception {
    RequestOptionsSignalSource source = (RequestOptionsSignalSource) ExecutorProviderFactory.create(
        () -> Futures.immediateSuccessful("vs"), () -> Runnable::run).get();
    Bundle signals = new Bundle();

    // The state store's callback writes the view signals, here "vs", under the key "ms".
    source.getStateStore().get().onResult(signals);

    assertEquals("vs", signals.getString("ms"));
  }
}

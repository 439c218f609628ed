/*
 * Checks how the renderer selector picks a renderer by the name in a response. The factory gets
 * three maps: native renderers, view renderers and first-party renderers. A native renderer comes
 * back as the same entry. A view renderer comes back as an entry whose rendered ad wraps the view
 * in an AdPayload. A name found in no map gives null.
 */
package ads.client;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeRendererSelectionTest {

  /**
   * Builds a renderer that accepts every request and renders at once to the given ad, so selection
   * can be checked without real rendering.
   */
  private static <T> AdapterEntry<T> renderer(T ad) {
    return new AdapterEntry<T>() {
      @Override public ListenableFuture<T> render(RenderRequest request, AdResponse response) { return Futures.immediateSuccessful(ad); }
      @Override public boolean canRender(RenderRequest request, AdResponse response) { return true; }
    };
  }

  @Test
  public void theResponsesRendererNameSelectsANativeRendererAsItIsAndAViewRenderersAdInAPayload() throws Exception {
    AdapterEntry<AdPayload> nativeRenderer = renderer(new AdPayload(Collections.emptyList()));
    RenderedView view = new RenderedView() {};
    Map<String, AdapterEntry<AdPayload>> nativeRenderers = Collections.singletonMap("RecursiveRendererNative", nativeRenderer);
    Map<String, AdapterEntry<RenderedView>> viewRenderers = Collections.singletonMap("RtbRendererNative", renderer(view));
    Map<String, DirectRenderer<RenderedView>> firstParty = Collections.emptyMap();
    // The first-party map is empty, so only the native and view maps can match a name.
    AdFetcher<AdPayload> selector = new RendererSelectorFactory(ValueFactory.create(nativeRenderers),
        ValueFactory.create(viewRenderers), ValueFactory.create(firstParty), null, null).get();

    // A name in the native map returns the very entry registered under it, not a wrapper.
    assertSame(nativeRenderer, selector.fetchAd(0, "RecursiveRendererNative"));
    // A name in the view map gives an adapter that renders into an AdPayload. Its first future
    // holds the view that the view renderer produced.
    AdPayload payload = selector.fetchAd(0, "RtbRendererNative").render(null, null).get();
    assertSame(view, payload.futures.get(0).get());
    // A name in neither map gives null rather than an error.
    assertNull(selector.fetchAd(0, "CustomRenderer"));
  }
}

/*
 * Builds an AdWebView2 with listeners on two paths and takes the GoogleJsInterface object
 * registered on its WebView from the Robolectric shadow. It then sends one gmsg URL through that
 * object as the page would. After the main looper idles, only the listener for the URL's path must
 * have run, receiving the engine itself and the query parsed into a map.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The script engine's page sends a gmsg through GoogleJsInterface; the handler of its path gets it. */
@RunWith(RobolectricTestRunner.class)
public class GmsgRoutingTest {

  @Test
  public void gmsgFromThePageReachesTheHandlerOfItsPathWithItsParameters() throws Exception {
    AdWebView2 engine = new AdWebView2(RuntimeEnvironment.getApplication(), AdSizeParcel.createDefault());
    List<Object> received = new ArrayList<>();
    engine.addListener("/jsLoaded", (target, params) -> { received.add(target); received.add(params); });
    engine.addListener("/requestReload", (target, params) -> received.add("wrong path"));

    JsInterfaceBridge page = (JsInterfaceBridge) shadowOf(engine.webView).getJavascriptInterface("GoogleJsInterface");
    page.notify("gmsg://mobileads.google.com/jsLoaded?id=7&ok=true");
    // Handlers run on the main looper, so idling it delivers the message before the assertions.
    shadowOf(Looper.getMainLooper()).idle();

    Map<String, String> expected = new HashMap<>();
    expected.put("id", "7");
    expected.put("ok", "true");
    assertEquals(2, received.size());
    assertSame(engine, received.get(0));
    assertEquals(expected, received.get(1));
  }
}

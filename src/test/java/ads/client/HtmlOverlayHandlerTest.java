/*
 * Drives HtmlOverlayHandler with a proxy AdWebView3 that records loadData calls and returns a real
 * WebViewClientBase from getCache. The handler loads the overlay HTML with its base URL. The
 * controller's callback must run only after the client's onPageFinished, so the recorded calls
 * come in that order.
 */
package ads.client;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HtmlOverlayHandlerTest {

    @Test
    public void theOverlayLoadsAndItsControllerActsOnceThePageIsReady() {
        List<String> calls = new CopyOnWriteArrayList<>();
        WebViewClientBase[] client = new WebViewClientBase[1];
        AdWebView3 webView = (AdWebView3) Proxy.newProxyInstance(AdWebView3.class.getClassLoader(), new Class<?>[] {AdWebView3.class},
            (proxy, method, args) -> {
                if (method.getName().equals("getCache")) {
                    // client[0] is filled only after the proxy exists, because WebViewClientBase
                    // takes the proxy in its constructor; the one-element array lets the proxy
                    // return it.
                    return client[0];
                }
                if (method.getName().startsWith("loadData")) {
                    calls.add(method.getName() + " " + String.join(" ", (CharSequence) args[0], (CharSequence) args[1]));
                }
                return null;
            });
        client[0] = new WebViewClientBase(webView, ClientHints.current(), false);
        HtmlOverlayController controller = new HtmlOverlayController(null, null, null, null, () -> calls.add("controller"));
        Map<String, String> params = new HashMap<>();
        params.put("overlayHtml", "<p>overlay</p>");
        params.put("baseUrl", "https://ads.example/");

        new HtmlOverlayHandler(controller).handle(webView, params);
        // Finishing the page load is what releases the controller's callback; without this call
        // the list would hold only the load.
        client[0].onPageFinished(null, "https://ads.example/");

        assertEquals(List.of("loadDataWithBaseURL https://ads.example/ <p>overlay</p>", "controller"), calls);
    }
}

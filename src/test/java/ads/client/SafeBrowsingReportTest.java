/*
 * Starts a local HTTP server as the report endpoint and builds a WebViewSafeBrowsingReporter with
 * a config pointing at it and a lookup that flags one script. It feeds the reporter two resources
 * and two URLs, then sends the report. The test waits for the send future by idling the main
 * looper. It then checks the report object the reporter kept, field by field and against the bytes
 * the server received.
 */
package ads.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

/**
 * The safe browsing report on an ad's page: the resources it loaded (with the headers the config
 * names) and the URLs it went to that the config covers, with the threat types the lookup found,
 * are sent to the config's report URL.
 */
@RunWith(RobolectricTestRunner.class)
public class SafeBrowsingReportTest {

  @Test
  public void theReportOnAPageWithAMatchReachesTheReportServer() throws Exception {
    // The report server: keeps the body of each report posted to it.
    List<byte[]> posted = new java.util.concurrent.CopyOnWriteArrayList<>();
    // Port 0 lets the system pick a free port. The config URL is built from the port actually
    // bound.
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/report", exchange -> {
      posted.add(exchange.getRequestBody().readAllBytes());
      // With a length of -1, HttpServer sends the 204 with no response body.
      exchange.sendResponseHeaders(204, -1);
      exchange.close();
    });
    server.start();
    try {
      // The URL pattern is a regular expression with an escaped dot. Of the two URLs filtered
      // below, only the one under ads.example/land matches and is kept.
      ConfigData config = new ConfigData("sb", "http://127.0.0.1:" + server.getAddress().getPort() + "/report", true, false,
          List.of("ads\\.example/land"), false, false, List.of("Content-Type", "Cookie"));
      // The lookup answers at once with one match, for the script URL, so only that resource
      // should carry a threat type.
      SignalSource lookup = (context, urls) -> Futures.immediateSuccessful(
          Map.of("https://ads.example/a.js", "{\"matches\":[{\"threat_type\":\"MALWARE\"}]}"));
      AdSizeParcel versionInfo = AdSizeParcel.createDefault();
      WebViewSafeBrowsingReporter reporter = new WebViewSafeBrowsingReporter(
          RuntimeEnvironment.getApplication(), versionInfo, config, "https://ads.example/", lookup);

      Map<String, String> headers = new LinkedHashMap<>();
      headers.put("content-type", "text/javascript");
      // Two headers are given, but the report is expected to keep only content-type, under the
      // name as supplied.
      headers.put("Cookie", "id=1");
      reporter.addResource("https://ads.example/a.js", headers, 1);
      // A resource with null headers is still reported, with no threat types.
      reporter.addResource("https://cdn.example/b.png", null, 0);
      assertArrayEquals(new String[] {"https://ads.example/land"},
          reporter.filterUnsafeUrls(new String[] {"https://ads.example/land", "https://other.example/"}));
      reporter.sendReport();
      // The newest pending future is taken as the one for this report.
      List<java.util.concurrent.Future<Void>> pending = WebViewSafeBrowsingReporter.getPendingFutures();
      java.util.concurrent.Future<Void> sent = pending.get(pending.size() - 1);
      for (int i = 0; i < 500 && !sent.isDone(); i++) {  // the answer is delivered on the main looper
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      // The loop gives up after 500 rounds of 20 ms, about ten seconds. A get with a zero timeout
      // then fails if the send never completed, and on success a Void future yields null.
      assertNull(sent.get(0, TimeUnit.SECONDS));
      assertEquals(1, posted.size());

      SafeBrowsingReport report = WebViewSafeBrowsingReporter.getReportRequest(reporter);
      assertEquals(9, report.reportType);
      assertEquals(versionInfo.description, report.clientInfo.sdkVersion);
      assertEquals(2, report.resources.length);
      assertArrayEquals(new String[] {"MALWARE"}, report.resources[0].threatTypes);
      assertEquals(1, report.resources[0].headerContainer.items.length);
      assertEquals("content-type", new String(report.resources[0].headerContainer.items[0].name, "UTF-8"));
      assertEquals(0, report.resources[1].threatTypes.length);
      assertArrayEquals(new String[] {"https://ads.example/land"}, report.urls);
      // The posted body must equal the report's serialized bytes, so the server got exactly the
      // object checked above.
      assertArrayEquals(ExtendableBase.toByteArray(report), posted.get(0));
    } finally {
      // Stopping in finally frees the port even when an assertion fails.
      server.stop(0);
    }
  }
}

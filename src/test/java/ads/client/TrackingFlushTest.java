/*
 * Starts a local HTTP server that records request paths, and puts on a RenderRequest a response
 * listing two manual tracking URLs. It then reports a render error through a TaskCallback built
 * with a LoadMonitor. The test expects each URL to be hit once, in the order listed.
 */
package ads.client;

import static org.junit.Assert.assertEquals;

import android.util.JsonReader;

import com.sun.net.httpserver.HttpServer;

import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackingFlushTest {

  @Test
  public void aFailedRenderPingsEachResponsesManualTrackingUrlsThroughTheLoadMonitor() throws Exception {
    List<String> hits = new CopyOnWriteArrayList<>();
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/track", exchange -> {
      hits.add(exchange.getRequestURI().toString());
      exchange.sendResponseHeaders(204, -1);
      exchange.close();
    });
    server.start();
    try {
      String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/track";
      // Only the request's adResponses list is filled in.
      RenderRequest request = new RenderRequest(null, null);
      request.adResponses.responses.add(new AdResponse(new JsonReader(new StringReader(
          "{\"manual_tracking_urls\":[\"" + base + "?a=1\",\"" + base + "?b=2\"]}"))));
      // The hits are read as soon as onError returns, with no waiting. So with Runnable::run as
      // executor, the pings are expected to finish inline.
      LoadMonitor monitor = new LoadMonitor(Runnable::run, null, null, null, "session", null,
          RuntimeEnvironment.getApplication(), null);

      // The waterfall's error listener, as RenderConfigWaterfall registers it with its context.
      new TaskCallback(request, monitor).onError(3);

      // The server records path and query, so the two hits are told apart by their query strings.
      assertEquals(List.of("/track?a=1", "/track?b=2"), hits);
    } finally {
      server.stop(0);
    }
  }
}

/*
 * Runs a RequestQueue against a local AdServer that is started on a free port before each test and
 * stopped after it. The queue keeps a DiskBasedCache in the app's cache folder and sends through a
 * NetworkStack over UrlConnectionStack. fetch adds a StringRequest whose success and error
 * listeners share one reference, then polls that reference while idling the main looper, where
 * responses are delivered. The tests check the ad JSON built from the query, the error types for
 * an unknown path and for a refused connection, and that a fresh queue answers from the disk cache
 * once the server is down.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import standin.AdServer;

import java.io.File;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpStackTest {
  private AdServer server;
  private File cacheDir;

  @Before
  public void startServer() throws Exception {
    // Port 0 takes any free port; address() then gives the base that the tests' URLs start with.
    server = AdServer.start(0);
    cacheDir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "volley");
  }

  @After
  public void stopServer() {
    server.stop();
  }

  private RequestQueue startQueue() {
    RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), new NetworkStack(new UrlConnectionStack()));
    queue.start();
    return queue;
  }

  /** Sends a StringRequest and returns what reached its listener or its error listener. */
  private static Object fetch(RequestQueue queue, String url) throws InterruptedException {
    AtomicReference<Object> delivered = new AtomicReference<>();
    queue.add(new StringRequest(0, url, delivered::set, delivered::set));
    // At most 2000 rounds of 10 ms, about twenty seconds, before giving up and returning null.
    for (int i = 0; i < 2000 && delivered.get() == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return delivered.get();
  }

  @Test
  public void returnsTheAdResponseThatTheServerBuiltFromTheRequest() throws Exception {
    Object body = fetch(startQueue(), server.address() + "/ad?ad_unit=unit-7&format=interstitial&sz=300x250");

    String json = (String) body;
    assertTrue(json, json.contains("\"ad_type\":\"interstitial\""));
    assertTrue(json, json.contains("\"ad_unit\":\"unit-7\""));
    assertTrue(json, json.contains("\"width\":300,\"height\":250"));
  }

  @Test
  public void clientErrorsAndRefusedConnectionsReachTheErrorListener() throws Exception {
    RequestQueue queue = startQueue();
    assertEquals(ConfigBaseImpl.class, fetch(queue, server.address() + "/no-such-path").getClass());

    // A loopback port that was just free and is closed again.
    int closedPort;
    try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      // The socket closes at the end of the try block, so nothing listens on the port and the
      // connection is refused.
      closedPort = socket.getLocalPort();
    }
    Object refused = fetch(queue, "http://127.0.0.1:" + closedPort + "/ad?ad_unit=unit-7");
    assertEquals(AdException2.class, refused.getClass());
    assertTrue(((Throwable) refused).getCause() instanceof ConnectException);
  }

  @Test
  public void answersASecondIdenticalRequestFromTheDiskCache() throws Exception {
    String url = server.address() + "/mraid.js";
    Object first = fetch(startQueue(), url);
    server.stop();

    // A new queue reads the cache folder afresh, and the server is gone.
    assertEquals(first, fetch(startQueue(), url));
    assertTrue((String) first, ((String) first).contains("/mraid.js"));
  }
}

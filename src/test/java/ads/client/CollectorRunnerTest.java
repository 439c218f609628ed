/*
 * Starts a JDK HttpServer on a free loopback port that records each query sent to /csi. It points
 * an AdSignalCollector at that server with s=ads as a fixed parameter, queues one ping and runs
 * CollectorRunner twice. Exactly one request may arrive, and its query must be the fixed
 * parameters followed by the ping's.
 */
package ads.client;

import static org.junit.Assert.assertEquals;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

@RunWith(RobolectricTestRunner.class)
public class CollectorRunnerTest {

    @Test
    public void theScheduledTaskSendsEachWaitingPingToTheCsiUrlOnce() throws Exception {
        List<String> queries = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, which is read back when building the
        // collector's URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/csi", exchange -> {
            queries.add(exchange.getRequestURI().getQuery());
            // A 204 status with length -1 sends no body, and close ends the exchange.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            AdSignalCollector collector = new AdSignalCollector();
            collector.initialize(RuntimeEnvironment.getApplication(), "v1",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/csi", Collections.singletonMap("s", "ads"));
            collector.pending.add(Collections.singletonMap("action", "load"));

            CollectorRunner runner = new CollectorRunner(collector);
            runner.run();
            // A second run must send nothing more, so a resend would show up as a second query.
            runner.run();

            assertEquals(Collections.singletonList("s=ads&action=load"), queries);
        } finally {
            server.stop(0);
        }
    }
}

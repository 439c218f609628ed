/*
 * Exercises DelegatingFuture as an engine that sessions share. One test rejects the engine and
 * expects the session's result future to fail. The other completes the engine with a proxy
 * BannerAd that records each interface call, opens a session, then destroys and releases the
 * engine while a shared list records the order. waitFor polls that list while idling the
 * Robolectric main looper, because the engine's destroy runs there.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngineSessionTest {

    @Test
    public void aSessionOnAnEngineThatFailsToLoadFails() throws Exception {
        // The releaser does nothing in this test; only the session's outcome is checked.
        DelegatingFuture engine = new DelegatingFuture(loaded -> {});
        InitTask session = engine.getTask();

        engine.reject();
        try {
            session.result.get(5, TimeUnit.SECONDS);
            fail("the session got a player from a failed engine");
        } catch (ExecutionException expected) {
            assertTrue(session.result.isDone());
        }
    }

    @Test
    public void aDestroyableEngineGoesOnlyOnceItsLastSessionEndsAndItsReleaserHearsFirst() throws Exception {
        List<String> calls = new CopyOnWriteArrayList<>();
        BannerAd loaded = (BannerAd) Proxy.newProxyInstance(BannerAd.class.getClassLoader(), new Class<?>[] {BannerAd.class},
            (proxy, method, args) -> {
                calls.add(method.getName());
                return null;
            });
        DelegatingFuture engine = new DelegatingFuture(released -> calls.add("released"));
        engine.complete(loaded);
        engine.getTask();

        // The engine is asked to go while its one session is still held, so waiting for one call
        // should see only the getPlayer that getTask made.
        engine.destroy();
        waitFor(calls, 1);
        // Releasing the last session lets the destroy through: the releaser records "released"
        // before the proxy's destroy runs on the main looper, giving three calls in that order.
        engine.release();
        waitFor(calls, 3);
        assertEquals(Arrays.asList("getPlayer", "released", "destroy"), calls);
    }

    private static void waitFor(List<String> calls, int size) throws InterruptedException {
        // Polls up to 200 times at 10 ms, about two seconds, idling the main looper each round so
        // posted work runs; the loop ends early once the list reaches the size.
        for (int i = 0; i < 200 && calls.size() < size; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();  // the destroy runs on the main thread
        }
        Thread.sleep(50);  // room for a destroy that should not come yet
        shadowOf(Looper.getMainLooper()).idle();
    }
}

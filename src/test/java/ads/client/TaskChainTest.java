/*
 * Checks ConfigChain's call builder in four cases: a step submitted to the main-thread scheduler
 * runs on the main looper, a value is transformed, a thrown exception is mapped to a value, and a
 * pending source times out. The shared callbacks record started, completed and error events by
 * each call's name. The second test reads those events after its calls settle.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskChainTest {
  /**
   * Copy-on-write because callbacks come from executor threads while the test thread reads the
   * list.
   */
  private final List<String> events = new CopyOnWriteArrayList<>();

  private final LoadCallbacks<ComponentType> callbacks =
          new LoadCallbacks<ComponentType>() {
            @Override
            public void onError(ResultWrapper<ComponentType, ?> task, Throwable failure) {
              // The name is the call's tag when one is set, and the ComponentType otherwise, as
              // the expected "completed fetch" and "started SIGNALS" show.
              events.add("error " + task.getName() + " " + failure.getClass().getSimpleName());
            }

            @Override
            public void onLoaded(ResultWrapper<ComponentType, ?> task) {}

            @Override
            public void onStarted(ResultWrapper<ComponentType, ?> task) {
              events.add("started " + task.getName());
            }

            @Override
            public void onCompleted(ResultWrapper<ComponentType, ?> task) {
              events.add("completed " + task.getName());
            }
          };

  /**
   * Used by the second test. Its single background thread runs the submitted steps.
   */
  private final ConfigChain chain =
      new ConfigChain(
          Singletons.create(Executors.newSingleThreadExecutor()),
          Executors.newSingleThreadScheduledExecutor(),
          callbacks);

  @Test
  public void chainOnTheMainThreadExecutorRunsThereAndDeliversItsResult() throws Exception {
    // The test expects steps given to Singletons.defaultScheduler to run on the main looper.
    ConfigChain onMain =
        new ConfigChain(Singletons.defaultScheduler, Executors.newSingleThreadScheduledExecutor(), callbacks);
    ResultWrapper<Object, String> result =
        onMain.buildCall(ComponentType.SIGNALS)
            .submit(() -> Looper.myLooper() == Looper.getMainLooper() ? "main" : "elsewhere")
            .transformSimple(where -> "ran on " + where)
            .build();
    // Each step's completion comes back through the background executor, which posts the next step.
    for (long deadline = System.currentTimeMillis() + 5000; !result.isDone() && System.currentTimeMillis() < deadline; ) {
      // Idling runs the posted steps. The loop stops after five seconds, so a stuck chain fails at
      // get instead of hanging.
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertEquals("ran on main", result.get(5, TimeUnit.SECONDS));
  }

  @Test
  public void chainTransformsRecoversAndTimesOut() throws Exception {
    ResultWrapper<Object, Integer> doubled =
        chain.buildCall(ComponentType.SIGNALS).submit(() -> 21).transformSimple(x -> x * 2).build();
    assertEquals(42, (int) doubled.get(5, TimeUnit.SECONDS));
    assertSame(ComponentType.SIGNALS, doubled.getKey());

    ResultWrapper<Object, String> recovered =
        chain.buildCall(ComponentType.HTTP)
            .<String>submit(() -> { throw new IllegalStateException("offline"); })
            .catchingSimple(IllegalStateException.class, e -> "mapped " + e.getMessage())
            .withTag("fetch")
            .build();
    assertEquals("mapped offline", recovered.get(5, TimeUnit.SECONDS));

    ResultWrapper<Object, String> late =
        chain.buildSingleCall(ComponentType.RENDERER, new CompletionSource<String>())
            .withTimeout(50, TimeUnit.MILLISECONDS)
            .build();
    try {
      late.get(5, TimeUnit.SECONDS);
      fail();
    } catch (ExecutionException e) {
      // The timeout surfaces as the ExecutionException's cause.
      assertTrue(e.getCause() instanceof TimeoutException);
    }
    // The callbacks can run after get returns, so the test waits before reading events.
    Thread.sleep(200);
    assertTrue(events.toString(), events.contains("started SIGNALS"));
    assertTrue(events.toString(), events.contains("completed fetch"));
    assertTrue(events.toString(), events.contains("error RENDERER TimeoutException"));
  }
}

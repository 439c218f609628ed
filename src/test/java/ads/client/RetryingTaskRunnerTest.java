/*
 * Drives RetryingTaskRunner with futures that have already completed. The run helper builds a
 * runner over a payload and registers a callback that records every success and failure into
 * heard, and each test then checks the order and content of what was heard. Background steps go to
 * a single-thread scheduler that is created before each test and shut down after it.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The native loader's runner (AdLoader2 hands it a payload's callback): each ad of the payload
 * reaches the callback in order, a failed one does not stop the rest, and the runner stops after
 * the last; a payload with no ads is a no-fill.
 */
@RunWith(RobolectricTestRunner.class)
public class RetryingTaskRunnerTest {
  /**
   * Synchronized because the callback may run on the scheduler's thread while the test thread
   * reads the list.
   */
  private final List<Object> heard = Collections.synchronizedList(new ArrayList<>());
  private ScheduledExecutorService scheduler;

  @Before
  public void setUp() {
    FeatureFlags.init(RuntimeEnvironment.getApplication());
    scheduler = Executors.newSingleThreadScheduledExecutor();
  }

  @After
  public void tearDown() {
    // shutdownNow interrupts any step still pending, so one test's work cannot spill into the
    // next.
    scheduler.shutdownNow();
  }

  private RetryingTaskRunner run(AdPayload payload) {
    RetryingTaskRunner runner =
        new RetryingTaskRunner(Runnable::run, scheduler, Futures.immediateSuccessful(payload));
    runner.addSignalCallback(new AdCallback2<LoadResult>() {
      @Override public void onSuccess(LoadResult result) { heard.add(result); }
      @Override public void onFailure(Throwable error) { heard.add(error); }
    });
    return runner;
  }

  @Test
  public void eachAdReachesTheCallbackInOrderAndAFailedOneDoesNotStopTheRest()
      throws Exception {
    LoadResult first = new LoadResult() {};
    LoadResult last = new LoadResult() {};
    IllegalStateException failure = new IllegalStateException("no ad");
    RetryingTaskRunner runner = run(new AdPayload(Arrays.asList(
        Futures.immediateSuccessful(first),
        Futures.<LoadResult>immediateFailedFuture(failure),
        Futures.immediateSuccessful(last))));
    // The steps run on the background executor; the runner stops after the last one.
    for (int i = 0; i < 500 && runner.isRunning(); i++) {
      Thread.sleep(10);
    }
    // The failure is heard as the very same exception instance, between the two results, which
    // shows that the runner goes on past it.
    assertEquals(Arrays.asList(first, failure, last), heard);
    assertFalse(runner.isRunning());
  }

  @Test
  public void aPayloadWithNoAdsIsANoFill() {
    run(new AdPayload(Collections.emptyList()));
    assertEquals(1, heard.size());
    // An empty payload is reported at once, so no polling is needed before heard is read, and its
    // single entry is an ErrorCodeException with code 3.
    assertEquals(3, ((ErrorCodeException) heard.get(0)).errorCode);
  }
}

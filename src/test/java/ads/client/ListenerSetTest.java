/*
 * Tests AdClickBroadcaster over listener and executor pairs made by ValueExecutor.of, and the task
 * slots of SignalCollector. One executor runs tasks at once and another queues them into a list
 * run later, showing that each listener is called on its own executor. A throwing listener must
 * not stop the others, which may run in any order since they sit in a HashSet. The collector's
 * callback must wait until the tertiary task is added.
 */
package ads.client;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenerSetTest {

    @Test
    public void aClickReachesEachListenerOnThatListenersExecutor() {
        List<String> clicks = new ArrayList<>();
        List<Runnable> queued = new ArrayList<>();
        Executor later = queued::add;
        AdClickBroadcaster broadcaster = new AdClickBroadcaster(new HashSet<>(Arrays.asList(
                ValueExecutor.<AdClickListener>of(() -> clicks.add("now"), Runnable::run),
                ValueExecutor.<AdClickListener>of(() -> clicks.add("later"), later))));

        broadcaster.onAdClicked();
        assertEquals(Collections.singletonList("now"), clicks);

        // Running the queued tasks by hand delivers the deferred click, after the immediate one.
        queued.forEach(Runnable::run);
        assertEquals(Arrays.asList("now", "later"), clicks);
    }

    @Test
    public void aListenerThatThrowsKeepsTheEventFromNoOtherListener() {
        List<String> clicks = new ArrayList<>();
        AdClickBroadcaster broadcaster = new AdClickBroadcaster(new HashSet<>(Arrays.asList(
                ValueExecutor.<AdClickListener>of(() -> { throw new IllegalStateException("broken"); }, Runnable::run),
                ValueExecutor.<AdClickListener>of(() -> clicks.add("first"), Runnable::run),
                ValueExecutor.<AdClickListener>of(() -> clicks.add("second"), Runnable::run))));

        broadcaster.onAdClicked();
        // Sorting removes the HashSet's iteration order before comparing.
        Collections.sort(clicks);
        assertEquals(Arrays.asList("first", "second"), clicks);
    }

    @Test
    public void aCallbackAddedToTheSignalCollectorRunsWhenItIsCreated() {
        List<String> runs = new ArrayList<>();
        SignalCollector collector = new SignalCollector(Collections.emptySet());
        collector.addExecutorTask(() -> runs.add("created"), Runnable::run);

        // Adding the secondary and primary tasks, even as null, does not trigger the callback;
        // only adding the tertiary one does.
        collector.addSecondaryTask(null);
        collector.addPrimaryTask(null);
        assertEquals(Collections.emptyList(), runs);

        collector.addTertiaryTask(null);
        assertEquals(Collections.singletonList("created"), runs);
    }
}

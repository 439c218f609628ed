/*
 * Gets a TimingTracker from SetModule with a settable clock and attaches two completion sources to
 * one response whose allocation_id is "alloc7". It completes one source with a value and the other
 * with ErrorCodeException code 3. Each completion logs "allocationId.code.elapsedMs": success logs
 * code 0 and failure logs its error code. Elapsed time counts from attach: 1250−1000 gives 250 and
 * 1400−1000 gives 400.
 */
package ads.client;

import static org.junit.Assert.assertEquals;

import android.util.JsonReader;

import app.signature.time.Clock;

import java.io.StringReader;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdResponseTimingTest {

    @Test
    public void eachTimedResponseIsLoggedByItsAllocationIdOutcomeAndElapsedTime() throws Exception {
        long[] now = {1000};
        // Both clock methods read the same array slot, so the logged elapsed time does not depend
        // on which one the tracker uses.
        Clock clock = new Clock() {
            @Override public long currentTimeMillis() { return now[0]; }
            @Override public long elapsedRealtime() { return now[0]; }
        };
        TimingTracker tracker = new SetModule.Builder().build().getTimingTracker(clock);
        AdResponse response = new AdResponse(new JsonReader(new StringReader("{\"allocation_id\":\"alloc7\"}")));
        CompletionSource<String> loaded = new CompletionSource<>();
        CompletionSource<String> failed = new CompletionSource<>();
        tracker.attachTiming(response, loaded);
        tracker.attachTiming(response, failed);

        now[0] = 1250;
        loaded.set("ad");
        // Each entry is awaited before the clock moves again, so the second completion is timed at
        // 1400 and not at a later setting.
        waitForEntries(tracker, 1);
        now[0] = 1400;
        failed.setException(new ErrorCodeException("no fill", 3));
        waitForEntries(tracker, 2);

        assertEquals(Arrays.asList("alloc7.0.250", "alloc7.3.400"), tracker.eventLog);
    }

    /**
     * The log entries appear asynchronously, so this polls up to 200 times at 10 ms, about two
     * seconds. On timeout it returns quietly and leaves the final assertEquals to report the
     * missing entries.
     */
    private static void waitForEntries(TimingTracker tracker, int count) throws InterruptedException {
        for (int i = 0; i < 200 && tracker.eventLog.size() < count; i++) {
            Thread.sleep(10);
        }
    }
}

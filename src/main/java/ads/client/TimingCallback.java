/*
 * Ends the timing of one response. Both outcomes go through record, which reads the tracker's
 * clock and hands the entry to TimingTracker.recordEntry.
 */
package ads.client;

/**
 * Records, when a timed response's future ends, an entry in its TimingTracker: the response's
 * allocation id, the error code (0 on success) and the time it took since the start.
 */
public final class TimingCallback implements FutureCallback<Object> {
    public final TimingTracker tracker;
    public final String allocationId;
    public final long start;

    public TimingCallback(TimingTracker tracker, String allocationId, long start) {
        this.tracker = tracker;
        this.allocationId = allocationId;
        this.start = start;
    }

    @Override
    public final void onSuccess(Object result) {
        record(0);
    }

    @Override
    public final void onFailure(Throwable failure) {
        record(ErrorCodeException.errorCodeOf(failure));
    }

    private void record(int code) {
        // start must come from this same clock's elapsedRealtime. For example, a start of 1000 and
        // a current reading of 1250 record 250.
        long elapsed = TimingTracker.getClock(tracker).elapsedRealtime() - start;
        TimingTracker.recordEntry(tracker, allocationId, code, elapsed);
    }
}

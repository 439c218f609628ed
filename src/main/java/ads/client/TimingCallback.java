package ads.client;

/**
 * Records, when an ad response's future ends, one TimingTracker entry: the response's allocation
 * id, 0 for a result or 1 for a failure, and the milliseconds since the start time.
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
    public final void onFailure(Throwable t) {
        record(1);
    }

    private void record(int code) {
        long elapsed = TimingTracker.getClock(tracker).elapsedRealtime() - start;
        TimingTracker.recordEntry(tracker, allocationId, code, elapsed);
    }
}

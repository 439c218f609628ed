/*
 * Runnable that records one labelled value on a TimingTracker's recorder, then finishes that
 * recorder, passing the tracker's toString as the finish argument.
 */
package ads.client;

public final class ReportRunnable implements Runnable {
    public final TimingTracker tracker;
    public final String label;
    public final long value;

    public ReportRunnable(TimingTracker tracker, String label, long value) {
        this.tracker = tracker;
        this.label = label;
        this.value = value;
    }

    @Override
    public final void run() {
        TimingTracker.getRecorder(this.tracker).record(this.label, this.value);
        TimingTracker.getRecorder(this.tracker).finish(this.tracker.toString());
    }
}

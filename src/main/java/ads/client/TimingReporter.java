/*
 * An implementation receives a report as a sequence of labeled longs, closed by one summary
 * string.
 */
package ads.client;

/**
 * Where a TimingTracker's values are reported (ReportRunnable): each value under its label, then
 * the tracker's summary when the report is done.
 */
public interface TimingReporter {
    void record(String label, long value);

    void finish(String summary);
}

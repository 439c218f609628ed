/*
 * Immutable record of one bucket; the constructor stores its values as given, without checking the
 * order of the bounds or that fraction lies between 0 and 1.
 */
package ads.client;

/** One bucket of a Histogram: its label, bounds, the fraction of recorded values in it and their count. */
public final class HistogramBucket {
    public final String label;
    public final double lowerBound;
    public final double upperBound;
    public final double fraction;
    public final int count;

    public HistogramBucket(String label, double lowerBound, double upperBound, double fraction, int count) {
        this.label = label;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.fraction = fraction;
        this.count = count;
    }
}

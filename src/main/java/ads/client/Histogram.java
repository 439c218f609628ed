/*
 * Counts values into labelled buckets whose lower bound is inclusive and upper bound exclusive,
 * and reports each bucket's count with its share of all recorded values. Labels and bounds come
 * from the builder, and counts has one slot per upper bound.
 */
package ads.client;

import java.util.ArrayList;
import java.util.List;

@RuntimeMarker
public final class Histogram {
    public final String[] labels;
    public final double[] upperBounds;
    public final double[] lowerBounds;
    public final int[] counts;
    public int totalCount;

    public Histogram(HistogramBuilder builder) {
        int size = HistogramBuilder.getUpperBounds(builder).size();
        this.labels = HistogramBuilder.getLabels(builder).toArray(new String[size]);
        this.upperBounds = toDoubleArray(HistogramBuilder.getUpperBounds(builder));
        this.lowerBounds = toDoubleArray(HistogramBuilder.getLowerBounds(builder));
        this.counts = new int[size];
        this.totalCount = 0;
    }

    public static double[] toDoubleArray(List<Double> list) {
        double[] values = new double[list.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = list.get(i).doubleValue();
        }
        return values;
    }

    /**
     * The scan relies on buckets ordered by lower bound and stops at the first bucket whose lower
     * bound exceeds the value. For buckets [0,10) and [10,20), recording 5 counts in the first
     * bucket and stops at the second. Recording -1 stops at once, adding to totalCount but to no
     * bucket.
     */
    public final void record(double d) {
        this.totalCount++;
        for (int i = 0; i < this.lowerBounds.length; i++) {
            if (this.lowerBounds[i] <= d && d < this.upperBounds[i]) {
                this.counts[i]++;
            }
            if (d < this.lowerBounds[i]) {
                return;
            }
        }
    }

    public final List<HistogramBucket> getBuckets() {
        List<HistogramBucket> buckets = new ArrayList<>(this.labels.length);
        for (int i = 0; i < this.labels.length; i++) {
            // The fraction divides by every recorded value, including those outside all buckets;
            // with nothing recorded it is 0/0, which is NaN.
            buckets.add(new HistogramBucket(this.labels[i], this.lowerBounds[i], this.upperBounds[i], (double) this.counts[i] / (double) this.totalCount, this.counts[i]));
        }
        return buckets;
    }

    public Histogram(HistogramBuilder builder, SyntheticMarker access) {
        this(builder);
    }
}

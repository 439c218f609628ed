/*
 * Keeps bucket labels and bounds in three parallel lists, where index i of each list describes
 * bucket i, so callers must add to all three together. The static getters return the live lists,
 * not copies.
 */
package ads.client;

import java.util.ArrayList;
import java.util.List;

/** The buckets of a Histogram: a label, a lower and an upper bound for each, in the same order. */
public final class HistogramBuilder {
    public final List<String> labels = new ArrayList<>();
    public final List<Double> lowerBounds = new ArrayList<>();
    public final List<Double> upperBounds = new ArrayList<>();

    public static List<String> getLabels(HistogramBuilder builder) {
        return builder.labels;
    }

    public static List<Double> getLowerBounds(HistogramBuilder builder) {
        return builder.lowerBounds;
    }

    public static List<Double> getUpperBounds(HistogramBuilder builder) {
        return builder.upperBounds;
    }
}

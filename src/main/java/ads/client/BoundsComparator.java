package ads.client;

import java.util.Comparator;

/**
 * The reading order in which TextFingerprinter takes the texts on a screen: the box nearer the
 * top first, and of two boxes at the same height the one further left.
 */
public final class BoundsComparator implements Comparator<Bounds> {
    public final TextFingerprinter fingerprinter;

    public BoundsComparator(TextFingerprinter fingerprinter) {
        this.fingerprinter = fingerprinter;
    }

    @Override
    public final int compare(Bounds a, Bounds b) {
        // Top 10 against top 20 gives a negative result, so the first box comes first; with both
        // tops at 10, left 5 against left 2 gives a positive result and the second box leads.
        int byTop = Float.compare(a.getTop(), b.getTop());
        return byTop != 0 ? byTop : Float.compare(a.getLeft(), b.getLeft());
    }
}

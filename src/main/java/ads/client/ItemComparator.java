package ads.client;

import java.util.Comparator;

/**
 * This class implements the Comparator<CacheKey> interface
 * and is used to compare two cached items.
 */
public final class ItemComparator implements Comparator<CacheKey> {

    // The ResultTracker argument is not used.
    public ItemComparator(ResultTracker tracker) {
    }

    // Orders the items by 'slot' first and then by 'timestamp'.
    public final int compare(CacheKey first, CacheKey second) {
        // If the 'slot' values of the two CacheKeys differ, return their difference.
        // If the slots are the same, then the comparison moves to the 'timestamp' property.
        if (first.slot != second.slot) {
            // Orders ascending by slot, then by timestamp. For example, slots 2 and 5 give -3, so
            // the slot-2 item sorts first; equal slots fall through to the timestamp order.
            return first.slot - second.slot; // The difference in the 'slot' values
        } else {
            // If the 'slot' is the same, compare the 'timestamp' values.
            // Long.compare gives an int result without truncating the long values.
            return Long.compare(first.timestamp, second.timestamp);
        }
    }
}

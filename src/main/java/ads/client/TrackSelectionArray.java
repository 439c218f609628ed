/*
 * A fixed array of per-renderer selections with lookup by index.
 */
package ads.client;

/** The track selections of a player's renderers, one per renderer; null where none is selected. */
public final class TrackSelectionArray {
    public final TrackSource[] selections;
    public final int length;

    public TrackSelectionArray(TrackSource... selections) {
        this.selections = selections;
        // The varargs array is stored as given, and length is fixed at construction.
        this.length = selections.length;
    }

    public TrackSource get(int index) {
        return selections[index];
    }

    public TrackSource[] getAll() {
        // clone hands callers a copy, so writing into the returned array leaves selections
        // unchanged.
        return selections.clone();
    }
}

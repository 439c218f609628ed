/*
 * Subclasses do the selection; the base only holds the listener that invalidate notifies.
 */
package ads.client;

/**
 * Selects, for the player's renderers, the tracks each plays from a period's track groups. The
 * selection's info is handed back once the player activates it; invalidate tells the listener
 * (the player) that the tracks must be selected again.
 */
public abstract class TrackSelector {
    public Runnable listener;

    public abstract FrameState selectTracks(RendererCapabilities[] renderers, ItemArray2 trackGroups)
            throws VideoException;

    public abstract void onSelectionActivated(Object info);

    public final void invalidate() {
        // invalidate does nothing until a listener is set, so no exception is thrown while
        // listener is null.
        if (listener != null) {
            listener.run();
        }
    }
}

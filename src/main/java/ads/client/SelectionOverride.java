package ads.client;

/** A caller's choice of tracks for one renderer's track groups, in place of the selector's own. */
public final class SelectionOverride {
}

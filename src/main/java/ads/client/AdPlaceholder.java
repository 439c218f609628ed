package ads.client;

/** The rewarded component's ad module; it carries no state (SnapshotBuilder makes one when none is set). */
public final class AdPlaceholder {
}

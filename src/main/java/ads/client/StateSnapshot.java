package ads.client;

/** The state that StateSnapshotSource loads. */
public final class StateSnapshot {}

/*
 * One listener is made per source, each fixed to that source's index, so the owner can tell which
 * source refreshed; every refresh goes straight to MultiSourceCoordinator.forwardSourceInfo.
 */
package ads.client;

/** Hears one of a MultiSourceCoordinator's sources and hands its timeline on with the source's index. */
public final class IndexedSourceListener implements DispatchCallback {
    public final MultiSourceCoordinator owner;
    public final int index;

    public IndexedSourceListener(MultiSourceCoordinator owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onSourceInfoRefreshed(Timeline timeline, Object manifest) {
        MultiSourceCoordinator.forwardSourceInfo(owner, index, timeline, manifest);
    }
}

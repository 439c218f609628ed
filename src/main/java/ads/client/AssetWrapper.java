/*
 * Wraps a remote mute reason and reads its description once.
 */
package ads.client;

/** A mute reason of a native ad as the app sees it: the text to show for the remote reason. */
public final class AssetWrapper {
    public final Asset reason;
    public final String description;

    public AssetWrapper(Asset reason) {
        this.reason = reason;
        // The description is read at construction, so toString never makes a remote call.
        this.description = reason.getDescription();
    }

    @Override
    public final String toString() {
        return description;
    }
}

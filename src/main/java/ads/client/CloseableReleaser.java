/*
 * Listener that closes its CloseHandle when notifyReady fires; with a null handle the notification
 * does nothing, and otherwise every notification calls close again.
 */
package ads.client;

import app.ads.core.callbacks.CloseHandle;

@RuntimeMarker
public final class CloseableReleaser extends AdMetadataListenerStub {
    public final CloseHandle closeable;

    public CloseableReleaser(CloseHandle closeable) {
        this.closeable = closeable;
    }

    @Override
    public final void notifyReady() {
        CloseHandle c = this.closeable;
        if (c != null) {
            c.close();
        }
    }
}

/*
 * A single no-argument callback for its implementer to act on.
 */
package app.ads.core.callbacks;

/** What CloseableReleaser calls when the ad service reports the ad's metadata ready. */
public interface CloseHandle {
    void close();
}

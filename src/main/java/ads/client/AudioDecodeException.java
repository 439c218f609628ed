/*
 * Checked exception whose only content is the playback failure passed as its cause.
 */
package ads.client;

/** A failure of playback, raised by a renderer with the failure that caused it. */
public final class AudioDecodeException extends Exception {
    public AudioDecodeException(Throwable cause) {
        super(cause);
    }
}

package ads.client;

/**
 * Thrown when an error occurs querying the device for its underlying media
 * capabilities
 */
public final class MediaCodecQueryException extends Exception {
    public MediaCodecQueryException(Throwable cause) {
        super("Failed to query underlying media codecs", cause);
    }

    /**
     * The tag is ignored; this behaves exactly like the single-argument constructor.
     */
    public MediaCodecQueryException(Throwable cause, AccessMarker tag) {
        this(cause);
    }
}

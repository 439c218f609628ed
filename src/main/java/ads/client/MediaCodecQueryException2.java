/*
 * Checked exception with a fixed message about querying media codecs, carrying the cause.
 */
package ads.client;

public final class MediaCodecQueryException2 extends Exception {
    public MediaCodecQueryException2(Throwable th) {
        super("Failed to query underlying media codecs", th);
    }

    /**
     * The second argument is accepted but not stored; only the cause is kept.
     */
    public MediaCodecQueryException2(Throwable th, AccessMarker codecQueryOptions) {
        this(th);
    }
}
